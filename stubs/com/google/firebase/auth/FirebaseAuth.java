/*
 * Stand-in for FirebaseAuth: accounts kept in memory for the run. Each answer is computed in a
 * post to the main looper, like a server reply.
 */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;

/**
 * Tasks here fail with a plain Exception carrying only a message. FirebaseAuth instead fails them
 * with FirebaseAuthException subclasses, such as FirebaseAuthUserCollisionException for an email
 * already in use. In this class, errors can be told apart only by their text.
 */
public class FirebaseAuth {
    private static final String UNKNOWN_USER =
            "There is no user record corresponding to this identifier. The user may have been deleted.";
    private static final String EMAIL_IN_USE = "The email address is already in use by another account.";
    private static final Map<FirebaseApp, FirebaseAuth> instances = new HashMap<>();

    private final Random random = new Random();
    private final FirebaseApp app;
    private final Map<String, FirebaseUser> accounts = new HashMap<>();       // by email
    private final Map<String, String> passwords = new HashMap<>(); // by uid
    private FirebaseUser current;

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
    public FirebaseUser getCurrentUser() {
        return current;
    }

    /**
     * No auth-state listeners are kept, so signing out only clears the current user. FirebaseAuth
     * also notifies its AuthStateListeners.
     */
    public void signOut() {
        current = null;
    }

    /** Creates an account and signs it in. */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return answer(() -> {
            // Any email string is accepted at creation, unlike FirebaseAuth, which fails a badly
            // formatted address. Here only changeEmail checks the format.
            if (accounts.containsKey(email)) {
                throw new Exception(EMAIL_IN_USE);
            }
            if (password == null || password.length() < 6) {
                throw new Exception("The given password is invalid. [ Password should be at least 6 characters ]");
            }
            FirebaseUser user = new FirebaseUser(app, newUid(), email);
            accounts.put(email, user);
            passwords.put(user.getUid(), password);
            current = user;
            return () -> user;
        });
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return answer(() -> {
            FirebaseUser user = accounts.get(email);
            if (user == null) {
                throw new Exception(UNKNOWN_USER);
            }
            if (!passwords.get(user.getUid()).equals(password)) {
                throw new Exception("The password is invalid.");
            }
            current = user;
            return () -> user;
        });
    }

    /** "Sends" a password-reset link: writes it to the log. */
    public Task<Void> sendPasswordResetEmail(String email) {
        return answer(() -> {
            if (!accounts.containsKey(email)) {
                throw new Exception(UNKNOWN_USER);
            }
            Log.i("AuthStandIn", "Password reset link sent to " + email);
            return null;
        });
    }

    /** Applies a profile change to the user. */
    public Task<Void> updateProfile(FirebaseUser user, UserProfileChangeRequest change) {
        return answer(() -> {
            requireSignedIn();
            user.apply(change);
            return null;
        });
    }

    /** Links the phone number when the credential's code is the one sent for its verification id. */
    public Task<Void> updatePhoneNumber(FirebaseUser user, PhoneAuthCredential credential) {
        return answer(() -> {
            requireSignedIn();
            String phone = PhoneAuthProvider.phoneFor(credential);
            if (phone == null) {
                throw new Exception("The sms verification code used to create the phone auth credential is invalid.");
            }
            user.setPhoneNumber(phone);
            return null;
        });
    }

    /** Used by FirebaseUser.sendEmailVerification(): "sends" the verification mail to the log. */
    Task<Void> sendVerificationMail(FirebaseUser user) {
        return answer(() -> {
            requireSignedIn();
            Log.i("AuthStandIn", "Verification mail sent to " + user.getEmail());
            return null;
        });
    }

    /** Used by FirebaseUser.updateEmail: changes the user's email. */
    Task<Void> changeEmail(FirebaseUser user, String email) {
        return answer(() -> {
            requireSignedIn();
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Exception("The email address is badly formatted.");
            }
            FirebaseUser other = accounts.get(email);
            if (other != null && other != user) {
                throw new Exception(EMAIL_IN_USE);
            }
            accounts.remove(user.getEmail());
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
    private <T> Task<T> answer(Callable<T> work) {
        TaskCompletionSource<T> task = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            T result;
            try {
                result = work.call();
            } catch (Exception e) {
                task.setException(e);
                return;
            }
            task.setResult(result);
        });
        return task.getTask();
    }
}
