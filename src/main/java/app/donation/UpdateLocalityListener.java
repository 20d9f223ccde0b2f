package app.donation;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.belnotor.user.R;
import com.belnotor.user.Userinfo;

// Shows the result of the locality update.
public class UpdateLocalityListener implements c.d.a.a.k.d<Void> {
    public final Userinfo activity;
    public UpdateLocalityListener(Userinfo activity) {
        this.activity = activity;
    }
    @Override
    public void a(c.d.a.a.k.h<Void> task) {
        // Snackbars anchor on the email button's parent and last 3000 ms.
        if (task.e()) {
            Snackbar.make((View) Userinfo.getEmailButton(activity).getParent(), "Locality updated.", 3000).show();
        } else {
            Snackbar snackbar;
            // RETRY is offered only when task.a() gives a non-null localized message; otherwise a
            // plain unknown-error text shows.
            if (task.a() != null && task.a().getLocalizedMessage() != null) {
                snackbar = Snackbar
                        .make((View) Userinfo.getEmailButton(activity).getParent(),
                                task.a().getLocalizedMessage(),
                                3000)
                        .setAction("RETRY", new RetryClickListener(this));
            } else {
                snackbar = Snackbar.make((View) Userinfo.getEmailButton(activity).getParent(), activity.getString(R.string.unknown_error), 3000);
            }
            snackbar.show();
        }
    }}
