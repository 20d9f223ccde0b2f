/* Stand-in for AppCompat's AlertController; only its params class a_2 is used. */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    /** The alert dialog's params (AlertController.AlertParams). */
    public static class a_2 {
        public final Context a;
        public int c;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public View mView;
        public int mViewLayoutResId;
        public boolean mViewSpacingSpecified;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;
        public boolean mCancelable = true;

        public a_2(Context context) {
            a = context;
        }
    }
}
