package app.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import b.v.O;

import c.d.b.b.B;
import c.d.b.b.b.w;
import c.d.b.b.p;
import c.d.b.d.g_2;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.belnotor.user.Home;
import com.belnotor.user.Phoneverify;
import com.belnotor.user.R;
import com.belnotor.user.login.Login;

/**
 * Runs after account creation. It sets the display name, writes the profile under users, then
 * routes to phone verification or Home.
 */
public class SignUpCompleteListener implements c.d.a.a.k.d<c.d.b.b.d> {
    public final SignUpFragment fragment;
    public final String name;
    public final String phone;
    public final String email;

    public SignUpCompleteListener(SignUpFragment signUpFragment, String str, String str2, String str3) {
        this.fragment = signUpFragment;
        this.name = str;
        this.phone = str2;
        this.email = str3;
    }

    @Override
    public void a(c.d.a.a.k.h<c.d.b.b.d> task) {
        if (task.e()) {
            boolean nameMissing = true;
            p firebaseUser;
            // A successful task with no result is treated as a logout and sends the user back to
            // Login.
            if (task.b() == null) {
                Toast.makeText(SignUpFragment.getContext(this.fragment), this.fragment.b(R.string.unexpected_logout), 1).show();
                this.fragment.a(new Intent(SignUpFragment.getContext(this.fragment), Login.class));
                if (SignUpFragment.getActivity(this.fragment) != null) {
                    SignUpFragment.getActivity(this.fragment).finish();
                    return;
                }
                return;
            }
            firebaseUser = ((w) task.b()).a;
            firebaseUser.q();
            // nameMissing stays true only when name is null, and that flag travels with the name
            // into the profile change.
            String str = this.name;
            if (str != null) {
                nameMissing = false;
            } else {
                str = null;
            }
            B profileUpdate = new B(str, null, nameMissing, false);
            O.b(profileUpdate);
            FirebaseAuth.getInstance(firebaseUser.s()).a(firebaseUser, profileUpdate);
            // Each field is written as a separate value. Phone and email both start with the
            // status "Unverified".
            g_2 databaseReference = c.d.b.d.j.b().a("users").a(firebaseUser.o());
            databaseReference.a("name").a((Object) this.name);
            databaseReference.a("phone").a("value").a((Object) this.phone);
            databaseReference.a("phone").a("status").a((Object) "Unverified");
            databaseReference.a("email").a("value").a((Object) this.email);
            databaseReference.a("email").a("status").a((Object) "Unverified");
            Bundle bundle = new Bundle();
            bundle.putString("phone_number", this.phone);
            bundle.putString("email", this.email);
            // When k() is null, Phoneverify opens with the phone number entered here, not just the
            // prefix used at sign-in.
            if (firebaseUser.k() == null) {
                this.fragment.a(new Intent(this.fragment.m(), Phoneverify.class).putExtra("phone", this.phone));
                if (SignUpFragment.getActivity(this.fragment) != null) {
                    SignUpFragment.getActivity(this.fragment).finish();
                    return;
                }
                return;
            }
            this.fragment.a(new Intent(SignUpFragment.getContext(this.fragment), Home.class));
            if (SignUpFragment.getActivity(this.fragment) != null) {
                SignUpFragment.getActivity(this.fragment).finish();
                return;
            }
            return;
        }
        // Failure shows the error for 3000 ms, falling back to unknown_error when the exception or
        // its message is missing.
        Log.w("Constraints", "createUserWithEmail:failure", task.a());
        Snackbar snackbar = task.a() == null || task.a().getLocalizedMessage() == null ? Snackbar.make(SignUpFragment.getRootView(this.fragment), (CharSequence) this.fragment.b(R.string.unknown_error), 3000) : Snackbar.make(SignUpFragment.getRootView(this.fragment), (CharSequence) task.a().getLocalizedMessage(), 3000);
        snackbar.show();
    }
}
