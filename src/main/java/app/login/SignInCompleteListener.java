package app.login;

import android.content.Intent;
import android.util.Log;

import c.d.b.b.p;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.belnotor.user.Home;
import com.belnotor.user.Phoneverify;
import com.belnotor.user.R;
import com.belnotor.user.Splash;

/**
 * Decides where the user goes after an email sign-in attempt, or shows the error.
 */
public class SignInCompleteListener implements c.d.a.a.k.d<c.d.b.b.d> {
    public final SignInFragment fragment;
    public final FirebaseAuth firebaseAuth;

    public SignInCompleteListener(SignInFragment signInFragment, FirebaseAuth firebaseAuth) {
        this.fragment = signInFragment;
        this.firebaseAuth = firebaseAuth;
    }

    @Override
    public void a(c.d.a.a.k.h<c.d.b.b.d> task) {
        if (task.e()) {
            Log.d(SignInFragment.getTag(this.fragment), "signInWithEmail:success");
            p currentUser = this.firebaseAuth.a();
            // A successful sign-in with no current user is treated as a logout and sends the user
            // to Splash with a reason.
            if (currentUser == null) {
                // 268468224 is 0x10008000, NEW_TASK | CLEAR_TASK, so Splash starts in a fresh task
                // with the old back stack cleared.
                this.fragment.a(new Intent(this.fragment.m(), Splash.class).addFlags(268468224).putExtra("reason", "unexpected logout"));
                return;
            }
            // When k() is null, Phoneverify opens with only the "+91" prefix; otherwise the user
            // goes to Home.
            if (currentUser.k() == null) {
                this.fragment.a(new Intent(this.fragment.m(), Phoneverify.class).putExtra("phone", "+91"));
                // The stored activity may be null. It is finished only when present, so Back does
                // not return to sign-in.
                if (SignInFragment.getActivity(this.fragment) != null) {
                    SignInFragment.getActivity(this.fragment).finish();
                    return;
                }
                return;
            }
            this.fragment.a(new Intent(SignInFragment.getContext(this.fragment), Home.class));
            if (SignInFragment.getActivity(this.fragment) != null) {
                SignInFragment.getActivity(this.fragment).finish();
                return;
            }
            return;
        }
        Log.w(SignInFragment.getTag(this.fragment), "signInWithEmail:failure", task.a());
        // Shown for 3000 ms, using unknown_error when the exception or its message is missing.
        Snackbar snackbar = task.a() == null || task.a().getLocalizedMessage() == null ? Snackbar.make(SignInFragment.getRootView(this.fragment), (CharSequence) this.fragment.b(R.string.unknown_error), 3000) : Snackbar.make(SignInFragment.getRootView(this.fragment), (CharSequence) task.a().getLocalizedMessage(), 3000);
        snackbar.show();
    }
}
