package app.images;

import android.net.Uri;

/**
 * Where an image comes from: a drawable id (app.init.IdKey) or an address (UriImage).
 */
public interface ImageSource {

    /**
     * An address with a scheme gives its image; a blank or scheme-less one gives null.
     */
    static ImageSource parse(String address) {
        if (address == null || address.trim().isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(address.trim());
        return uri.getScheme() == null ? null : new UriImage(uri);
    }
}
