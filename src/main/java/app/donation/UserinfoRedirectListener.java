/*
 * Yes-button handler for DonateDataListener's incomplete-profile alert. It opens Userinfo from
 * that listener's DonateActivity and finishes the activity, so the donation form is left behind.
 */
package app.donation;

import android.content.DialogInterface;
import android.content.Intent;

import com.belnotor.user.Userinfo;

public class UserinfoRedirectListener implements DialogInterface.OnClickListener {
    public final DonateDataListener donation;

    public UserinfoRedirectListener(DonateDataListener donation) {
        this.donation = donation;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(donation.activity,Userinfo.class);
        donation.activity.startActivity(intent);
        donation.activity.finish();
    }
}
