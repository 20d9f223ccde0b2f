/*
 * Stand-in for the sign-in UserProfileChangeRequest (obfuscated name c.d.b.b.B): a display-name
 * change. The stand-in keeps no photos, so the photo arguments are not stored.
 */
package c.d.b.b;

import android.net.Uri;

public class B {
    final String name;
    final boolean removeName;

    public B(String name, Uri photo, boolean removeName, boolean removePhoto) {
        this.name = name;
        this.removeName = removeName;
    }
}
