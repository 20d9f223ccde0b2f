/*
 * Dialog button handler that sends DonateActivity's user to Userinfo and finishes DonateActivity,
 * so back from Userinfo does not return to it.
 */
package app.donation;

import android.content.DialogInterface;
import android.content.Intent;

import com.belnotor.user.DonateActivity;
import com.belnotor.user.Userinfo;

public class UserinfoNavListener implements DialogInterface.OnClickListener {
    public final DonateActivity activity;

    public UserinfoNavListener(DonateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.startActivity(new Intent(activity, Userinfo.class));
        this.activity.finish();
    }
}
