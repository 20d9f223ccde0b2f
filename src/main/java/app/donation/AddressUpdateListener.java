/*
 * Receives the completion of the address write started by SaveAddressClickListener and shows the
 * outcome. It reaches the Userinfo activity through parent.parent. On success it closes the city
 * dialog and shows a confirmation snackbar on the email button's parent view. On failure it shows
 * the exception's localized message, or the app's unknown-error string when there is none.
 */
package app.donation;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.belnotor.user.R;
import com.belnotor.user.Userinfo;

// Shows the result of the address update.
public class AddressUpdateListener implements OnCompleteListener<Void> {public final SaveAddressClickListener parent;
    public AddressUpdateListener(SaveAddressClickListener parent) {
        this.parent = parent;
    }
@Override
public void onComplete(Task<Void> task) {
        // The city dialog is closed only in this branch, so after a failed write it stays open
        // with the user's selections still in place.
        if (task.isSuccessful()) {
            Userinfo.getCityDialog(parent.parent.activity).dismiss();
                Snackbar.make((View) Userinfo.getEmailButton(parent.parent.activity).getParent(), "City was updated successfully.", Snackbar.LENGTH_LONG).show();
        } else if (task.getException() != null && task.getException().getLocalizedMessage() != null) {
            // The error anchors on the state spinner inside the dialog.
            Snackbar.make(
                    Userinfo.getStateSpinner(parent.parent.activity),
                    task.getException().getLocalizedMessage(),
                    Snackbar.LENGTH_LONG)
                    .show();
        } else {
                // This branch runs when there is no exception or its message is null; 3000 is a
                // duration in milliseconds, passed in place of a LENGTH constant.
                Snackbar.make((View) Userinfo.getEmailButton(parent.parent.activity).getParent(), parent.parent.activity.getString(R.string.unknown_error), 3000).show();
        }
    }}
