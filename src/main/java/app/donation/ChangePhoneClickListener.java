/*
 * Shows the signed-in user's phone number from Home.currentUser in an alert. CHANGE hands off to
 * ChangePhoneListener to start phone verification, and Cancel closes the alert.
 */
package app.donation;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.belnotor.user.Home;
import com.belnotor.user.Userinfo;

// Show the current phone number with an option to change it.
public class ChangePhoneClickListener implements View.OnClickListener {
    public final Userinfo activity;
    @Override
    public void onClick(View v) {
        AlertDialog.Builder alert1 = new AlertDialog.Builder(activity);
        alert1.setTitle("Current PhoneNumber");
        String temp;
        try {
            // The "+91" prefix is dropped, so "+919876543210" shows as "9876543210".
            temp = Home.currentUser.getPhoneNumber().substring(3);
            alert1.setMessage(temp);
        } catch (Exception e) {
            e.printStackTrace();
            alert1.setMessage("");
        }
        alert1.setCancelable(true);
        DialogInterface.OnClickListener changeListener = new ChangePhoneListener(this);
        alert1.setPositiveButton("CHANGE", changeListener);
        DialogInterface.OnClickListener changecancel = new CancelPhoneListener(this);
        alert1.setNegativeButton("Cancel", changecancel);
        alert1.show();
    }
public ChangePhoneClickListener(Userinfo activity) {
        this.activity = activity;
    }}
