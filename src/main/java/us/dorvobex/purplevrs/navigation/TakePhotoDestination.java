/*
 * Destination that asks for a photo to be taken, carrying the Uri to pass along with the request.
 */
package us.dorvobex.purplevrs.navigation;

import android.net.Uri;

public class TakePhotoDestination extends Destination {
    private final Uri uri;

    public TakePhotoDestination(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
