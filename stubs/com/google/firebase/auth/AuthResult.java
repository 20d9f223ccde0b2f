/* Stand-in for the sign-in AuthResult: the signed-in user. */
package com.google.firebase.auth;

/**
 * Only getUser; AuthResult also has getAdditionalUserInfo and getCredential.
 */
public interface AuthResult {
    FirebaseUser getUser();
}
