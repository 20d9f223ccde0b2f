package app.donation;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.belnotor.user.R;
import com.belnotor.user.Userinfo;

// Shows the result of the address update.
public class AddressUpdateListener implements c.d.a.a.k.d<Void> {public final SaveAddressClickListener parent;
    public AddressUpdateListener(SaveAddressClickListener parent) {
        this.parent = parent;
    }
@Override
public void a(c.d.a.a.k.h<Void> task) {
        if (task.e()) {
            // Only success closes the city dialog, and on failure it stays open for another try.
            Userinfo.getCityDialog(parent.parent.activity).dismiss();
                Snackbar.make((View) Userinfo.getEmailButton(parent.parent.activity).getParent(), "City was updated successfully.", 0).show();
        } else if (task.a() != null && task.a().getLocalizedMessage() != null) {
            // The error anchors on the state spinner inside the dialog; duration 0 is
            // Snackbar.LENGTH_LONG.
            Snackbar.make(
                    Userinfo.getStateSpinner(parent.parent.activity),
                    task.a().getLocalizedMessage(),
                    0)
                    .show();
        } else {
                Snackbar.make((View) Userinfo.getEmailButton(parent.parent.activity).getParent(), parent.parent.activity.getString(R.string.unknown_error), 3000).show();
        }
    }}
