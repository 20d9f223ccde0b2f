/*
 * Stand-in for the sign-in UserProfileChangeRequest: a display-name change. The stand-in keeps no
 * photos, so the photo arguments are not stored.
 */
package com.google.firebase.auth;

import android.net.Uri;

public class UserProfileChangeRequest {
    final String name;
    final boolean removeName;

    /**
     * The SDK builds this only through UserProfileChangeRequest.Builder, not through a public
     * constructor.
     */
    public UserProfileChangeRequest(String name, Uri photo, boolean removeName, boolean removePhoto) {
        this.name = name;
        this.removeName = removeName;
    }
}
