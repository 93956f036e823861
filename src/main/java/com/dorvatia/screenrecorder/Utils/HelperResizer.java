package com.dorvatia.screenrecorder.Utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views from the pixel numbers of a 1080 x 1920 design, scaled to this screen.
 */
public class HelperResizer {
    public static int width;
    public static int height;

    public static void getheightandwidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    /** w and h are design pixels; sameRatio keeps w:h, otherwise h follows the screen height. */
    public static void setSize(View view, int w, int h, boolean sameRatio) {
        int newWidth = width * w / 1080;
        int newHeight = sameRatio ? newWidth * h / w : height * h / 1920;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(newWidth, newHeight);
        }
        params.width = newWidth;
        params.height = newHeight;
        view.setLayoutParams(params);
    }
}
