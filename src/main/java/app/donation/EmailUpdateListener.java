package app.donation;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.google.android.material.snackbar.Snackbar;
import com.belnotor.user.Home;
import com.belnotor.user.R;
import com.belnotor.user.Userinfo;

/**
 * On success, shows a dialog and saves the pending address to the profile. On failure, shows a
 * snackbar instead.
 */
public class EmailUpdateListener implements c.d.a.a.k.d<Void> {
    public final Userinfo activity;

    public EmailUpdateListener(Userinfo activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.d.a.a.k.h<Void> task) {
        if (task.e()) {
            Home.currentUser.q();
            b.b.a.l.a_2 builder = new b.b.a.l.a_2(activity);
            builder.a.mTitle = "E-mail changed ";
            String error = activity.getString(R.string.email_updated);
            AlertController.a_2 P = builder.a;
            P.mMessage = error;
            P.mCancelable = true;
            DismissDialogListener listener = new DismissDialogListener(this);
            builder.a.mPositiveButtonText = "OK";
            builder.a.mPositiveButtonListener = listener;
            builder.b();

            // Save inputValue before clearing it. Swapping these two lines would store null.
            Userinfo.getUserRef(activity).a("email").a("value").a((Object) activity.inputValue);
            activity.inputValue = null;
        } else {
            Snackbar snackbar;
            if (task.a() == null || task.a().getLocalizedMessage() == null) {
                // With no error text there is nothing to retry from, so only the generic message
                // is shown, for 3000 ms.
                snackbar = Snackbar.make((View)Userinfo.getEmailButton(activity).getParent(), activity.getString(R.string.unknown_error), 3000);

            } else {
                snackbar = Snackbar.make((View)Userinfo.getEmailButton(activity).getParent(), task.a().getLocalizedMessage(), 0);
                snackbar.setAction("RETRY", (View.OnClickListener)new RetryClickListener2(this));
            }
            snackbar.show();
            return;
        }
    }
}
