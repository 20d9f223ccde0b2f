/*
 * Handles the result of an e-mail change started from Userinfo. On success it sends a verification
 * mail, shows an alert with the email_updated text, saves activity.inputValue under email/value
 * and then clears inputValue. On failure it shows a snackbar beside the e-mail button with the
 * error text and a RETRY action. If the task has no error text, the snackbar shows a generic
 * message with no action.
 */
package app.donation;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.belnotor.user.Home;
import com.belnotor.user.R;
import com.belnotor.user.Userinfo;

public class EmailUpdateListener implements OnCompleteListener<Void> {
    public final Userinfo activity;

    public EmailUpdateListener(Userinfo activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Home.currentUser.sendEmailVerification();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("E-mail changed ");
            String error = activity.getString(R.string.email_updated);
            builder.setMessage(error);
            builder.setCancelable(true);
            DismissDialogListener listener = new DismissDialogListener(this);
            builder.setPositiveButton("OK", listener);
            builder.show();

            // inputValue is read here before the next line sets it to null, so these two steps
            // must stay in this order.
            Userinfo.getUserRef(activity).child("email").child("value").setValue(activity.inputValue);
            activity.inputValue = null;
        } else {
            Snackbar snackbar;
            if (task.getException() == null || task.getException().getLocalizedMessage() == null) {
                // 3000 is the snackbar duration in milliseconds.
                snackbar = Snackbar.make((View)Userinfo.getEmailButton(activity).getParent(), activity.getString(R.string.unknown_error), 3000);

            } else {
                snackbar = Snackbar.make((View)Userinfo.getEmailButton(activity).getParent(), task.getException().getLocalizedMessage(), Snackbar.LENGTH_LONG);
                snackbar.setAction("RETRY", new RetryEmailClickListener(this));
            }
            snackbar.show();
            return;
        }
    }
}
