package app.donation;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.belnotor.user.R;
import com.belnotor.user.Userinfo;

// Shows whether the link was sent.
public class ResendLinkListener implements c.d.a.a.k.d<Void> {public final SendLinkClickListener parent;public final String email;
    public ResendLinkListener(SendLinkClickListener parent, String email) {
        this.parent = parent;
        this.email = email;
    }
@Override
    public void a(c.d.a.a.k.h<Void> task) {
        if (task.e()) {
                // Only success closes the dialog, and on failure it stays open so the address can
                // be corrected.
                Snackbar.make((View) Userinfo.getEmailButton(parent.activity).getParent(), "Link sent to " + email, 0).show();
                parent.dialog.dismiss();
            } else if (task.a() != null && task.a().getLocalizedMessage() != null) {
                Toast.makeText(
                        parent.activity,
                        "" + task.a().getLocalizedMessage(),
                        Toast.LENGTH_LONG)
                        .show();
            } else {
                // Without a localized message, a generic unknown-error text shows.
                Toast.makeText(
                        parent.activity,
                        parent.activity.getString(R.string.unknown_error),
                        Toast.LENGTH_LONG)
                        .show();
            }
        }}
