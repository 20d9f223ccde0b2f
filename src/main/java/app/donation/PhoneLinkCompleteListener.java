/*
 * Handles the completed phone-number task for the Phoneverify screen held by a PhoneVerifyHolder.
 * On success it shows a snackbar for 3000 ms and disables the send-code row. It then writes the
 * number and a "Verified" status into the user's phone node, starts Home as a fresh task and
 * closes Phoneverify. On failure it shows the task's error text, or a generic message when there
 * is none, and leaves the screen as it is so the user can try again.
 */
package app.donation;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.belnotor.user.Home;
import com.belnotor.user.Phoneverify;
import com.belnotor.user.R;

public class PhoneLinkCompleteListener implements OnCompleteListener<Void> {
    public final PhoneVerifyHolder listener;

    public PhoneLinkCompleteListener(PhoneVerifyHolder listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Snackbar.make(Phoneverify.getVerifyButton(this.listener.activity), "Verification successful.", 3000).show();
            ((LinearLayout) Phoneverify.getSendCodeButton(this.listener.activity).getParent()).setEnabled(false);
            ((LinearLayout) Phoneverify.getSendCodeButton(this.listener.activity).getParent()).setEnabled(false);
            // Saves the "+91" number under phone/value and marks it "Verified".
            DatabaseReference userRef = FirebaseDatabase.getInstance().getReference("users").child(Phoneverify.getCurrentUser(this.listener.activity).getUid());
            // The two database writes start without being awaited, so Home may open before they
            // are saved.
            userRef.child("phone").child("value").setValue(Phoneverify.getPhoneNumber(this.listener.activity));
            userRef.child("phone").child("status").setValue("Verified");
            Activity activity = this.listener.activity;
            // NEW_TASK together with CLEAR_TASK removes every activity in the current task. Back
            // from Home therefore cannot return to Phoneverify or to earlier screens.
            activity.startActivity(new Intent(activity, Home.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            this.listener.activity.finish();
        } else {
            (task.getException() != null && task.getException().getLocalizedMessage() != null ?
                    Snackbar.make(Phoneverify.getVerifyButton(this.listener.activity), task.getException().getLocalizedMessage(), 3000) :
                    Snackbar.make(Phoneverify.getVerifyButton(this.listener.activity), this.listener.activity.getString(R.string.unknown_error), 3000)).show();
        }
    }
}
