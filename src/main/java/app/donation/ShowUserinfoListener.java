/*
 * Dialog button handler on DonateActivity. It opens Userinfo with an extra named by the
 * constructor's key and set to "show", then dismisses the dialog. Unlike UserinfoNavListener, it
 * leaves DonateActivity open.
 */
package app.donation;

import android.content.DialogInterface;
import android.content.Intent;

import com.belnotor.user.DonateActivity;
import com.belnotor.user.Userinfo;

public class ShowUserinfoListener implements DialogInterface.OnClickListener {
    public final DonateActivity activity;
    public final String extraKey;

    public ShowUserinfoListener(DonateActivity activity, String extraKey) {
        this.activity = activity;
        this.extraKey = extraKey;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity.getApplicationContext(), Userinfo.class).putExtra(extraKey, "show"));
        dialog.dismiss();
    }
}
