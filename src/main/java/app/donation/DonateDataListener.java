package app.donation;

import androidx.appcompat.app.AlertController;

import c.d.b.d.d_2;

import com.belnotor.user.DonateActivity;

import app.data.Address;
import app.data.Email;
import app.data.Phone;
import app.data.UserProfile;

/**
 * Loads the user's profile into DonateActivity. A missing part leads to a dialog that redirects to
 * Userinfo.
 */
public class DonateDataListener implements c.d.b.d.t {
    public final DonateActivity activity;

    public DonateDataListener(DonateActivity activity) {
        this.activity = activity;
    }

    /**
     * The error's string form becomes the dialog title.
     */
    @Override
    public void a(d_2 error) {
        b.b.a.l.a_2 builder = new b.b.a.l.a_2(this.activity);

        builder.a.mTitle =  error.toString() ;
        DismissListener dismissListener = new DismissListener(this);
        builder.a(android.R.string.yes, dismissListener);

        AlertController.a_2 P = builder.a;
        P.mNegativeButtonText = P.a.getText(android.R.string.no);
        P.mNegativeButtonListener = null;
        P.c = android.R.drawable.ic_dialog_alert;
        builder.b();


    }

    @Override
    public void a(c.d.b.d.c_2 dataSnapshot) {


        this.activity.address = c.d.b.d.d.c.a.a_2.a(dataSnapshot.a("address").a.b_4.getValue(), Address.class);
        this.activity.phone = c.d.b.d.d.c.a.a_2.a(dataSnapshot.a("phone").a.b_4.getValue(), Phone.class);
        this.activity.email = c.d.b.d.d.c.a.a_2.a(dataSnapshot.a("email").a.b_4.getValue(), Email.class);
        this.activity.username = c.d.b.d.d.c.a.a_2.a(dataSnapshot.a("name").a.b_4.getValue(), String.class);
        DonateActivity donateActivity = this.activity;
        // The profile is built before the null check, so it can hold null parts.
        donateActivity.userProfile = new UserProfile(donateActivity.address, donateActivity.email, donateActivity.username, donateActivity.phone);


        // userProfile was just constructed and cannot be null, so in effect the redirect fires
        // when any of the four fetched values is null.
        if (this.activity.address == null || this.activity.phone == null || this.activity.email == null || this.activity.username == null || this.activity.userProfile == null) {
            b.b.a.l.a_2 builder = new b.b.a.l.a_2(this.activity);

            builder.a.mTitle = "Check your Profile Something is missing!!!!";
            UserinfoRedirectListener userinfoRedirectListener = new UserinfoRedirectListener(this);
            builder.a(android.R.string.yes, userinfoRedirectListener);

            AlertController.a_2 P = builder.a;
            P.c = android.R.drawable.ic_dialog_alert;
            P.mCancelable = false;
            builder.b();


        }

    }

}
