/*
 * Dialog button handler that moves a confirmed donation from DonateActivity to
 * Confirmation_Activity. It copies the chosen category and the user's locality, city, phone value,
 * name and uid into intent extras, then finishes DonateActivity. UploadRunnable reads these extras
 * back under the same keys.
 */
package app.donation;

import android.content.DialogInterface;
import android.content.Intent;

import com.belnotor.user.Confirmation_Activity;
import com.belnotor.user.DonateActivity;

public class ConfirmDonationListener implements DialogInterface.OnClickListener {
    public final DonateActivity activity;

    public ConfirmDonationListener(DonateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Intent intent = new Intent(activity, Confirmation_Activity.class);
        intent.putExtra("DonationType",activity.selectedCategory);
        // The "address" extra carries only the locality, because the city is sent on its own.
        // address, phone and currentUser must already be loaded here, or these calls throw.
        intent.putExtra("address",this.activity.address.getLocality());
        intent.putExtra("city",this.activity.address.getCity());
        intent.putExtra("phone",this.activity.phone.getValue());
        intent.putExtra("name",this.activity.username);
        intent.putExtra("userId",this.activity.currentUser.getUid());
        this.activity.startActivity(intent);
        this.activity.finish();

    }

}
