/* Stand-in for FirebaseApp: the one default app the sign-in stand-in is keyed by. */
package com.google.firebase;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private FirebaseApp() {
    }

    /** The default app. */
    public static FirebaseApp getInstance() {
        // Never throws, unlike FirebaseApp, which throws IllegalStateException when uninitialized.
        return DEFAULT;
    }
}
