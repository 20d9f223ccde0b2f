/* Stand-in for the PhoneAuthCredential (obfuscated name c.d.b.b.v): a verification id and the code typed for it. */
package c.d.b.b;

public class v {
    final String verificationId;
    final String code;

    v(String verificationId, String code) {
        this.verificationId = verificationId;
        this.code = code;
    }
}
