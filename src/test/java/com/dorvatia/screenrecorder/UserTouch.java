package com.dorvatia.screenrecorder;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** A user's finger: a touch at the centre of a control as it is shown, through its window's root. */
final class UserTouch {
    private UserTouch() {
    }

    /** Fails when the control has no size, is hidden or lies off its window; a covered one gets no click. */
    static void tap(View control) {
        View root = control;
        float x = control.getWidth() / 2f;
        float y = control.getHeight() / 2f;
        boolean shown = control.getVisibility() == View.VISIBLE;
        while (root.getParent() instanceof View) {
            View parent = (View) root.getParent();
            shown &= parent.getVisibility() == View.VISIBLE;
            x += root.getLeft() - parent.getScrollX();
            y += root.getTop() - parent.getScrollY();
            root = parent;
        }
        assertTrue(control.getResources().getResourceEntryName(control.getId()) + " can't be tapped: "
                        + control.getWidth() + "x" + control.getHeight() + " centre at " + x + "," + y,
                shown && control.getWidth() > 0 && control.getHeight() > 0
                        && x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
