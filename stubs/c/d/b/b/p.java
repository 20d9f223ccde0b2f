/*
 * Stand-in for the signed-in FirebaseUser (obfuscated name c.d.b.b.p): one object per account,
 * kept by FirebaseAuth for the run.
 */
package c.d.b.b;

import c.d.a.a.k.h;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

public class p {
    private final FirebaseApp app;
    private final String uid;
    private String email;
    private String name;
    private String phone;

    /** Made by FirebaseAuth when an account is created. */
    public p(FirebaseApp app, String uid, String email) {
        this.app = app;
        this.uid = uid;
        this.email = email;
    }

    /** The uid. */
    public String o() {
        return uid;
    }

    /** The display name, or null. */
    public String i() {
        return name;
    }

    /** The email. */
    public String j() {
        return email;
    }

    /** The linked phone number, or null. */
    public String k() {
        return phone;
    }

    /** The app this user belongs to. */
    public FirebaseApp s() {
        return app;
    }

    /** Changes the email; FirebaseAuth checks it. */
    public h<Void> a(String newEmail) {
        return FirebaseAuth.getInstance(app).changeEmail(this, newEmail);
    }

    /** "Sends" a verification mail; FirebaseAuth writes it to the log. */
    public h<Void> q() {
        return FirebaseAuth.getInstance(app).sendVerificationMail(this);
    }

    // Used by FirebaseAuth only.

    public void apply(B change) {
        if (change.removeName) {
            name = null;
        } else if (change.name != null) {
            name = change.name;
        }
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNumber(String phone) {
        this.phone = phone;
    }
}
