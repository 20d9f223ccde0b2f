package app.donation;

import android.content.DialogInterface;
import android.view.View;

import com.belnotor.user.Home;
import com.belnotor.user.Userinfo;

// Show the current phone number with an option to change it.
public class ChangePhoneClickListener implements View.OnClickListener {
    public final Userinfo activity;
    @Override
    public void onClick(View v) {
        b.b.a.l.a_2 alert1 = new b.b.a.l.a_2(activity);
        alert1.a.mTitle = "Current PhoneNumber";
        String temp;
        try {
            // The "+91" prefix is dropped, so "+919876543210" shows as "9876543210".
            temp = Home.currentUser.k().substring(3);
            alert1.a.mMessage = temp;
        } catch (Exception e) {
            e.printStackTrace();
            alert1.a.mMessage = "";
        }
        // Cancelable, so Back or tapping outside closes it without calling either button listener.
        alert1.a.mCancelable = true;
        DialogInterface.OnClickListener changeListener = new ChangePhoneListener(this);
        alert1.a.mPositiveButtonText = "CHANGE";
        alert1.a.mPositiveButtonListener = changeListener;
        DialogInterface.OnClickListener changecancel = new CancelPhoneListener(this);
        alert1.a.mNegativeButtonText = "Cancel";
        alert1.a.mNegativeButtonListener = changecancel;
        alert1.b();
    }
public ChangePhoneClickListener(Userinfo activity) {
        this.activity = activity;
    }}
