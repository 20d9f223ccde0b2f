/*
 * Stand-in for the signed-in FirebaseUser: one object per account, kept by FirebaseAuth for the
 * run.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

/**
 * Unlike the SDK, where FirebaseUser is abstract and the server holds the profile, this is a
 * concrete class that keeps email, name and phone only in these fields.
 */
public class FirebaseUser {
    private final FirebaseApp app;
    private final String uid;
    private String email;
    private String name;
    private String phone;

    /** Made by FirebaseAuth when an account is created. */
    FirebaseUser(FirebaseApp app, String uid, String email) {
        this.app = app;
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    /** The display name, or null. */
    public String getDisplayName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    /** The linked phone number, or null. */
    public String getPhoneNumber() {
        return phone;
    }

    /** The app this user belongs to. */
    public FirebaseApp getApp() {
        return app;
    }

    /** Changes the email; FirebaseAuth checks it. */
    public Task<Void> updateEmail(String newEmail) {
        return FirebaseAuth.getInstance(app).changeEmail(this, newEmail);
    }

    /** "Sends" a verification mail; FirebaseAuth writes it to the log. */
    public Task<Void> sendEmailVerification() {
        return FirebaseAuth.getInstance(app).sendVerificationMail(this);
    }

    // Used by FirebaseAuth only.

    void apply(UserProfileChangeRequest change) {
        if (change.removeName) {
            name = null;
        } else if (change.name != null) {
            name = change.name;
        }
    }

    void setEmail(String email) {
        this.email = email;
    }

    void setPhoneNumber(String phone) {
        this.phone = phone;
    }
}
