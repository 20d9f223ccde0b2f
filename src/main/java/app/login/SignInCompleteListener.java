/*
 * Routes the user after an email sign-in attempt. On success it reads the current user from the
 * same FirebaseAuth instance and starts Splash if there is none, Phoneverify if the account has no
 * phone number, or Home otherwise; in the last two cases it also finishes the captured activity.
 * On failure it logs the error and shows it in a Snackbar on the fragment's saved root view.
 */
package app.login;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.belnotor.user.Home;
import com.belnotor.user.Phoneverify;
import com.belnotor.user.R;
import com.belnotor.user.Splash;

public class SignInCompleteListener implements OnCompleteListener<AuthResult> {
    public final SignInFragment fragment;
    public final FirebaseAuth firebaseAuth;

    public SignInCompleteListener(SignInFragment signInFragment, FirebaseAuth firebaseAuth) {
        this.fragment = signInFragment;
        this.firebaseAuth = firebaseAuth;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            Log.d(SignInFragment.getTag(this.fragment), "signInWithEmail:success");
            FirebaseUser currentUser = this.firebaseAuth.getCurrentUser();
            if (currentUser == null) {
                // Splash starts in a fresh task with the old back stack cleared.
                this.fragment.startActivity(new Intent(this.fragment.getContext(), Splash.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("reason", "unexpected logout"));
                return;
            }
            // When getPhoneNumber() is null, Phoneverify opens with only the "+91" prefix; otherwise
            // the user goes to Home.
            if (currentUser.getPhoneNumber() == null) {
                this.fragment.startActivity(new Intent(this.fragment.getContext(), Phoneverify.class).putExtra("phone", "+91"));
                // Finishing the activity captured in onCreateView stops Back from returning to
                // sign-in, and the null check lets the new screen open even when no activity was
                // captured.
                if (SignInFragment.getActivity(this.fragment) != null) {
                    SignInFragment.getActivity(this.fragment).finish();
                    return;
                }
                return;
            }
            // Home is started with the context captured in onCreateView, while the Phoneverify
            // branch uses the fragment's current context.
            this.fragment.startActivity(new Intent(SignInFragment.getContext(this.fragment), Home.class));
            if (SignInFragment.getActivity(this.fragment) != null) {
                SignInFragment.getActivity(this.fragment).finish();
                return;
            }
            return;
        }
        Log.w(SignInFragment.getTag(this.fragment), "signInWithEmail:failure", task.getException());
        // The third argument is a custom duration of 3000 ms; a missing exception or message falls
        // back to the unknown-error string.
        Snackbar snackbar = task.getException() == null || task.getException().getLocalizedMessage() == null ? Snackbar.make(SignInFragment.getRootView(this.fragment), this.fragment.getString(R.string.unknown_error), 3000) : Snackbar.make(SignInFragment.getRootView(this.fragment), task.getException().getLocalizedMessage(), 3000);
        snackbar.show();
    }
}
