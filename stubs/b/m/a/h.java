/*
 * Stand-in for the support library's Fragment (obfuscated name b.m.a.h): a view made by
 * a(LayoutInflater, ViewGroup, Bundle) inside its activity, resumed by H().
 */
package b.m.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class h {
    /** Set by H() to show that the super call was made (mCalled). */
    public boolean E;
    Activity activity;

    /** Makes the fragment's view (onCreateView). */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onResume. */
    public void H() {
        E = true;
    }

    public final Activity j() {
        return activity;
    }

    public Context m() {
        return activity;
    }

    public final String b(int resId) {
        return activity.getString(resId);
    }

    public void a(Intent intent) {
        activity.startActivity(intent);
    }
}
