/*
 * Stand-in for FirebaseAuth: accounts kept in memory for the run. Each answer is computed in a
 * post to the main looper, like a server reply.
 */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import c.d.a.a.k.h;
import c.d.b.b.B;
import c.d.b.b.d;
import c.d.b.b.p;
import c.d.b.b.v;
import c.d.b.b.w;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;

public class FirebaseAuth {
    private static final String UNKNOWN_USER =
            "There is no user record corresponding to this identifier. The user may have been deleted.";
    private static final String EMAIL_IN_USE = "The email address is already in use by another account.";
    private static final Map<FirebaseApp, FirebaseAuth> instances = new HashMap<>();

    private final Random random = new Random();
    private final FirebaseApp app;
    private final Map<String, p> accounts = new HashMap<>();       // by email
    private final Map<String, String> passwords = new HashMap<>(); // by uid
    private p current;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        return instances.computeIfAbsent(app, FirebaseAuth::new);
    }

    /** The signed-in user, or null. */
    public p a() {
        return current;
    }

    /** Signs out. */
    public void c() {
        current = null;
    }

    /** Creates an account and signs it in. */
    public h<d> a(String email, String password) {
        return answer(() -> {
            if (accounts.containsKey(email)) {
                throw new Exception(EMAIL_IN_USE);
            }
            if (password == null || password.length() < 6) {
                throw new Exception("The given password is invalid. [ Password should be at least 6 characters ]");
            }
            p user = new p(app, newUid(), email);
            accounts.put(email, user);
            passwords.put(user.o(), password);
            current = user;
            return new c.d.b.b.b.w(user);
        });
    }

    /** Signs in with email and password. */
    public h<d> b(String email, String password) {
        return answer(() -> {
            p user = accounts.get(email);
            if (user == null) {
                throw new Exception(UNKNOWN_USER);
            }
            if (!passwords.get(user.o()).equals(password)) {
                throw new Exception("The password is invalid.");
            }
            current = user;
            return new c.d.b.b.b.w(user);
        });
    }

    /** "Sends" a password-reset link: writes it to the log. */
    public h<Void> d(String email) {
        return answer(() -> {
            if (!accounts.containsKey(email)) {
                throw new Exception(UNKNOWN_USER);
            }
            Log.i("AuthStandIn", "Password reset link sent to " + email);
            return null;
        });
    }

    /** Applies a profile change to the user. */
    public h<Void> a(p user, B change) {
        return answer(() -> {
            requireSignedIn();
            user.apply(change);
            return null;
        });
    }

    /** Links the phone number when the credential's code is the one sent for its verification id. */
    public h<Void> a(p user, v credential) {
        return answer(() -> {
            requireSignedIn();
            String phone = w.phoneFor(credential);
            if (phone == null) {
                throw new Exception("The sms verification code used to create the phone auth credential is invalid.");
            }
            user.setPhoneNumber(phone);
            return null;
        });
    }

    /** Used by p.q(): "sends" the verification mail to the log. */
    public h<Void> sendVerificationMail(p user) {
        return answer(() -> {
            requireSignedIn();
            Log.i("AuthStandIn", "Verification mail sent to " + user.j());
            return null;
        });
    }

    /** Used by p.a(String): changes the user's email. */
    public h<Void> changeEmail(p user, String email) {
        return answer(() -> {
            requireSignedIn();
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Exception("The email address is badly formatted.");
            }
            p other = accounts.get(email);
            if (other != null && other != user) {
                throw new Exception(EMAIL_IN_USE);
            }
            accounts.remove(user.j());
            accounts.put(email, user);
            user.setEmail(email);
            return null;
        });
    }

    private void requireSignedIn() throws Exception {
        if (current == null) {
            throw new Exception("There is no signed-in user.");
        }
    }

    private String newUid() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        while (true) {
            StringBuilder uid = new StringBuilder();
            for (int i = 0; i < 28; i++) {
                uid.append(chars.charAt(random.nextInt(chars.length())));
            }
            if (!passwords.containsKey(uid.toString())) {
                return uid.toString();
            }
        }
    }

    // Runs the work in a post to the main looper; a thrown exception fails the task.
    private <T> h<T> answer(Callable<T> work) {
        h<T> task = new h<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            T result;
            try {
                result = work.call();
            } catch (Exception e) {
                task.complete(null, e);
                return;
            }
            task.complete(result, null);
        });
        return task;
    }
}
