/*
 * Stand-in for AppCompat's AlertDialog.Builder (obfuscated name b.b.a.l.a_2): collects the params
 * in field a and builds a framework AlertDialog from them.
 */
package b.b.a.l;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class a_2 {
    public final AlertController.a_2 a;

    public a_2(Context context) {
        a = new AlertController.a_2(context);
    }

    /** Sets the positive button's text from a string resource, and its listener. */
    public a_2 a(int textId, DialogInterface.OnClickListener listener) {
        a.mPositiveButtonText = a.a.getText(textId);
        a.mPositiveButtonListener = listener;
        return this;
    }

    /** Builds the dialog from the params and shows it. */
    public AlertDialog b() {
        AlertDialog.Builder builder = new AlertDialog.Builder(a.a)
                .setTitle(a.mTitle)
                .setMessage(a.mMessage)
                .setCancelable(a.mCancelable)
                .setPositiveButton(a.mPositiveButtonText, a.mPositiveButtonListener)
                .setNegativeButton(a.mNegativeButtonText, a.mNegativeButtonListener)
                .setNeutralButton(a.mNeutralButtonText, a.mNeutralButtonListener);
        if (a.c != 0) {
            builder.setIcon(a.c);
        }
        if (a.mView != null) {
            builder.setView(a.mView);
        } else if (a.mViewLayoutResId != 0) {
            builder.setView(a.mViewLayoutResId);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
