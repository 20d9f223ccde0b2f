/* Stand-in for the PhoneAuthCredential: a verification id and the code typed for it. */
package com.google.firebase.auth;

/**
 * The SDK's PhoneAuthCredential extends AuthCredential; this one stands alone.
 */
public class PhoneAuthCredential {
    final String verificationId;
    final String code;

    PhoneAuthCredential(String verificationId, String code) {
        this.verificationId = verificationId;
        this.code = code;
    }
}
