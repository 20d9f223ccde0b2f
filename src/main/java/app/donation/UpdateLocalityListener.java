/*
 * Reports the result of a locality write with a snackbar on the email button's parent view, shown
 * for 3000 milliseconds. Success shows a short confirmation. Failure shows the exception's
 * localized message with a RETRY action, or the unknown-error string without one.
 */
package app.donation;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.belnotor.user.R;
import com.belnotor.user.Userinfo;

// Shows the result of the locality update.
public class UpdateLocalityListener implements OnCompleteListener<Void> {
    public final Userinfo activity;
    public UpdateLocalityListener(Userinfo activity) {
        this.activity = activity;
    }
    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Snackbar.make((View) Userinfo.getEmailButton(activity).getParent(), "Locality updated.", 3000).show();
        } else {
            Snackbar snackbar;
            // RETRY is offered only when task.getException() gives a non-null localized message;
            // otherwise a plain unknown-error text shows.
            if (task.getException() != null && task.getException().getLocalizedMessage() != null) {
                snackbar = Snackbar
                        .make((View) Userinfo.getEmailButton(activity).getParent(),
                                task.getException().getLocalizedMessage(),
                                3000)
                        .setAction("RETRY", new RetryClickListener(this));
            } else {
                snackbar = Snackbar.make((View) Userinfo.getEmailButton(activity).getParent(), activity.getString(R.string.unknown_error), 3000);
            }
            snackbar.show();
        }
    }}
