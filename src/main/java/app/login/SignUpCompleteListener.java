/*
 * Finishes account creation once Firebase Auth reports the result of
 * createUserWithEmailAndPassword. On success it sends a verification email, sets the display name,
 * writes the profile under the user's id in Realtime Database, and then routes to Phoneverify or
 * Home, finishing the captured activity. A null result sends the user back to Login, and a failure
 * shows the error in a Snackbar.
 */
package app.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.belnotor.user.Home;
import com.belnotor.user.Phoneverify;
import com.belnotor.user.R;
import com.belnotor.user.login.Login;

public class SignUpCompleteListener implements OnCompleteListener<AuthResult> {
    public final SignUpFragment fragment;
    public final String name;
    public final String phone;
    public final String email;

    public SignUpCompleteListener(SignUpFragment signUpFragment, String name, String phone, String email) {
        this.fragment = signUpFragment;
        this.name = name;
        this.phone = phone;
        this.email = email;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            boolean nameMissing = true;
            FirebaseUser firebaseUser;
            // A successful task with no result is treated as an unexpected logout: a toast is
            // shown, Login is started, and the captured activity is finished if there is one.
            if (task.getResult() == null) {
                Toast.makeText(SignUpFragment.getContext(this.fragment), this.fragment.getString(R.string.unexpected_logout), Toast.LENGTH_LONG).show();
                this.fragment.startActivity(new Intent(SignUpFragment.getContext(this.fragment), Login.class));
                if (SignUpFragment.getActivity(this.fragment) != null) {
                    SignUpFragment.getActivity(this.fragment).finish();
                    return;
                }
                return;
            }
            firebaseUser = task.getResult().getUser();
            // The verification email, profile update and database writes below all start
            // asynchronous work whose results are not awaited, so navigation goes ahead at once.
            firebaseUser.sendEmailVerification();
            String str = this.name;
            if (str != null) {
                nameMissing = false;
            } else {
                str = null;
            }
            // The third argument is true only when no name was given, and in that case the first
            // argument is null as well.
            UserProfileChangeRequest profileUpdate = new UserProfileChangeRequest(str, null, nameMissing, false);
            Preconditions.checkNotNull(profileUpdate);
            FirebaseAuth.getInstance(firebaseUser.getApp()).updateProfile(firebaseUser, profileUpdate);
            // The profile is stored as name, then phone and email, each of which holds a value and
            // a status that starts as Unverified.
            DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("users").child(firebaseUser.getUid());
            databaseReference.child("name").setValue(this.name);
            databaseReference.child("phone").child("value").setValue(this.phone);
            databaseReference.child("phone").child("status").setValue("Unverified");
            databaseReference.child("email").child("value").setValue(this.email);
            databaseReference.child("email").child("status").setValue("Unverified");
            Bundle bundle = new Bundle();
            bundle.putString("phone_number", this.phone);
            bundle.putString("email", this.email);
            // When getPhoneNumber() is null, Phoneverify opens with the phone number entered here,
            // not just the prefix used at sign-in.
            if (firebaseUser.getPhoneNumber() == null) {
                this.fragment.startActivity(new Intent(this.fragment.getContext(), Phoneverify.class).putExtra("phone", this.phone));
                if (SignUpFragment.getActivity(this.fragment) != null) {
                    SignUpFragment.getActivity(this.fragment).finish();
                    return;
                }
                return;
            }
            // Home is started with the captured context; both branches finish the captured
            // activity when there is one, so Back does not return to sign-up.
            this.fragment.startActivity(new Intent(SignUpFragment.getContext(this.fragment), Home.class));
            if (SignUpFragment.getActivity(this.fragment) != null) {
                SignUpFragment.getActivity(this.fragment).finish();
                return;
            }
            return;
        }
        // This is logged under a fixed tag, while sign-in uses the fragment's tag field.
        Log.w("Constraints", "createUserWithEmail:failure", task.getException());
        // Same fallback as sign-in: a 3000 ms Snackbar with the exception's message, or the
        // unknown-error string when there is no message.
        Snackbar snackbar = task.getException() == null || task.getException().getLocalizedMessage() == null ? Snackbar.make(SignUpFragment.getRootView(this.fragment), this.fragment.getString(R.string.unknown_error), 3000) : Snackbar.make(SignUpFragment.getRootView(this.fragment), task.getException().getLocalizedMessage(), 3000);
        snackbar.show();
    }
}
