/*
 * Stand-in for the K4LVideoTrimmer library (not served here): only what the app calls.
 */
package life.knowledge4.videotrimmer.interfaces;

import android.net.Uri;

public interface OnTrimVideoListener {
    /** The trimmed file; the Uri's string is its path. */
    void getResult(Uri uri);

    void cancelAction();
}
