/* Stand-in for the sign-in UserProfileChangeRequest (obfuscated name c.d.b.b.B): a name/photo change. */
package c.d.b.b;

import android.net.Uri;

public class B {
    final String name;
    final Uri photo;
    final boolean removeName;
    final boolean removePhoto;

    public B(String name, Uri photo, boolean removeName, boolean removePhoto) {
        this.name = name;
        this.photo = photo;
        this.removeName = removeName;
        this.removePhoto = removePhoto;
    }
}
