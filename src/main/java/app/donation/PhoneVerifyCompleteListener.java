/*
 * Handles the result of the updatePhoneNumber call that VerifyClickListener makes with the code
 * the user typed. On success it shows a 3000 ms snackbar and disables the send-code row. It then
 * stores the number and a "Verified" status in the user's phone node, starts Home as a new,
 * cleared task and finishes Phoneverify. On failure it shows the exception's text, or the
 * unknown_error string when there is no text, and stays on the screen for another try.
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

public class PhoneVerifyCompleteListener implements OnCompleteListener<Void> {
    public final VerifyClickListener listener;

    public PhoneVerifyCompleteListener(VerifyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Snackbar.make(Phoneverify.getVerifyButton(this.listener.activity), "Verification successful.", 3000).show();
            ((LinearLayout) Phoneverify.getSendCodeButton(this.listener.activity).getParent()).setEnabled(false);
            ((LinearLayout) Phoneverify.getSendCodeButton(this.listener.activity).getParent()).setEnabled(false);
            // The stored phone value is the "+91" number, marked "Verified".
            DatabaseReference userRef = FirebaseDatabase.getInstance().getReference("users").child(Phoneverify.getCurrentUser(this.listener.activity).getUid());
            // These writes are started without being awaited, so navigation can happen before they
            // finish.
            userRef.child("phone").child("value").setValue(Phoneverify.getPhoneNumber(this.listener.activity));
            userRef.child("phone").child("status").setValue("Verified");
            Activity activity = this.listener.activity;
            // Clearing the task ensures that back from Home cannot reach Phoneverify or any
            // activity that came before it.
            activity.startActivity(new Intent(activity, Home.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            this.listener.activity.finish();
        } else {
            (task.getException() != null && task.getException().getLocalizedMessage() != null ?
                    Snackbar.make(Phoneverify.getVerifyButton(this.listener.activity), task.getException().getLocalizedMessage(), 3000) :
                    Snackbar.make(Phoneverify.getVerifyButton(this.listener.activity), this.listener.activity.getString(R.string.unknown_error), 3000)).show();
        }
    }
}
