/*
 * Handles the CHANGE button of the current-phone alert by asking Userinfo to start phone
 * verification for the activity held by the parent listener.
 */
package app.donation;

import android.content.DialogInterface;

import com.belnotor.user.Userinfo;

// Redirect to verify the new phone number.
public class ChangePhoneListener implements DialogInterface.OnClickListener {
    public final ChangePhoneClickListener parent;
    public ChangePhoneListener(ChangePhoneClickListener parent) {
        this.parent = parent;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Userinfo.startPhoneVerify(parent.activity);
    }}
