/*
 * Stand-in for Material's Snackbar: a bar with a text and an optional action button, shown at the
 * bottom of the screen (or dialog) that the given view is on, for the given time.
 */
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Snackbar {
    private final ViewGroup root;
    private final LinearLayout bar;
    private final int duration;

    private Snackbar(ViewGroup root, CharSequence text, int duration) {
        this.root = root;
        this.duration = duration == -1 ? 1500 : duration == 0 ? 2750 : duration;
        bar = new LinearLayout(root.getContext());
        bar.setBackgroundColor(Color.rgb(50, 50, 50));
        TextView message = new TextView(root.getContext());
        message.setText(text);
        message.setTextColor(Color.WHITE);
        bar.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /** Duration -1 is short, 0 long, any other value milliseconds. */
    public static Snackbar make(View view, CharSequence text, int duration) {
        View root = view;
        while (root.getId() != android.R.id.content && root.getParent() instanceof View) {
            root = (View) root.getParent();
        }
        return new Snackbar((ViewGroup) root, text, duration);
    }

    public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        Button action = new Button(root.getContext());
        action.setText(text);
        action.setOnClickListener(v -> {
            listener.onClick(v);
            root.removeView(bar);
        });
        bar.addView(action);
        return this;
    }

    public void show() {
        root.addView(bar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bar.postDelayed(() -> root.removeView(bar), duration);
    }
}
