package app.image;

import app.text.source.TextSource;

/**
 * An image held as the base64 text the profile carries (avatarData, imageData); readText gives it
 * back unchanged. BoundTextView draws only IdKey and UriImage, so it shows this one empty.
 */
public final class ImageHandle implements TextSource {
    public final String data;

    public ImageHandle(String data) {
        this.data = data;
    }

    /** null for null data. */
    public static ImageHandle fromData(String data) {
        return data == null ? null : new ImageHandle(data);
    }

    /** An image from its bytes (an account's avatar), held as their base64 text; null for null data. */
    public static ImageHandle fromData(byte[] data) {
        return data == null ? null : new ImageHandle(java.util.Base64.getEncoder().encodeToString(data));
    }

    @Override
    public void prepare() {
    }

    @Override
    public String readText() {
        return data;
    }
}
