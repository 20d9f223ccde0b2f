/*
 * Prints the app's first screen to standard output and asserts nothing. It follows Splash's
 * started intent by hand, as Screens.follow does, and walks the view tree recursively as
 * Screens.text does, skipping views that are not visible.
 */
package com.belnotor.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app at its launcher, Splash, under Robolectric, opens the screen that Splash routes to
 * and prints it: the title, then each visible text (a field's hint when it is empty).
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> screenClass =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Building with Splash's intent hands its extras on, so a screen such as Phoneverify
        // receives its phone.
        Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
        System.out.println("== " + screen.getTitle() + " (" + screenClass.getSimpleName() + ")");
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            boolean empty = text.getText().length() == 0;
            // Concatenating with the empty string turns a missing hint into the word null, which
            // the check below drops. An empty view without a hint therefore prints nothing.
            String shown = empty ? "" + text.getHint() : text.getText().toString();
            if (!shown.equals("null")) {
                // Fields print as [ text ] and other clickable views, such as buttons, as (text);
                // everything else prints bare.
                System.out.println((view instanceof EditText ? "[ " + shown + " ]"
                        : view.isClickable() ? "(" + shown + ")" : shown));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
