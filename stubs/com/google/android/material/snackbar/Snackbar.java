// Stand-in for Material Components Snackbar: a bar shown at the bottom of a suitable parent.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    public final ViewGroup parent;
    public final SnackbarLayout view;
    public final int duration;

    protected Snackbar(View anchor, CharSequence text, int duration) {
        this.parent = findSuitableParent(anchor);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view.");
        }
        this.duration = duration;
        Context context = parent.getContext();
        view = new SnackbarLayout(context);
        view.setBackgroundColor(0xFF323232);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        if (text != null && text.length() > 0) {
            TextView message = new TextView(context);
            message.setTextColor(0xFFFFFFFF);
            message.setText(text);
            view.addView(message);
        }
    }

    public static Snackbar make(View anchor, CharSequence text, int duration) {
        return new Snackbar(anchor, text, duration);
    }

    // The window's content frame, else the outermost FrameLayout above the view, else the view.
    static ViewGroup findSuitableParent(View start) {
        ViewGroup fallback = null;
        for (View v = start; v != null; ) {
            if (v instanceof FrameLayout) {
                if (v.getId() == android.R.id.content) {
                    return (ViewGroup) v;
                }
                fallback = (ViewGroup) v;
            }
            ViewParent p = v.getParent();
            v = p instanceof View ? (View) p : null;
        }
        // Material also stops at a CoordinatorLayout and returns null where this falls back to a
        // ViewGroup start view.
        return fallback == null && start instanceof ViewGroup ? (ViewGroup) start : fallback;
    }

    /**
     * Adds the bar at once with no queue or animation, whereas Material's SnackbarManager shows
     * one snackbar at a time.
     */
    public void show() {
        if (view.getParent() == null) {
            parent.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        if (duration != LENGTH_INDEFINITE) {
            view.postDelayed(this::dismiss, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    public void dismiss() {
        if (view.getParent() == parent) {
            parent.removeView(view);
        }
    }

    public static class SnackbarLayout extends FrameLayout {
        public SnackbarLayout(Context context) {
            super(context);
        }
    }
}
