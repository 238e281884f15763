package app.image;

import app.text.source.ImageSource;
import app.text.source.TextSource;

import java.io.IOException;

/** Turns an image into the base64 text a profile update sends; no image gives null. */
public final class ImageEncoder {
    private ImageEncoder() {
    }

    /** Reads the image now (TextSource.prepare); an image that yields no text fails. */
    public static String encode(ImageSource image) throws IOException {
        if (image == null) return null;
        String text = null;
        if (image instanceof TextSource) {
            ((TextSource) image).prepare();
            text = ((TextSource) image).readText();
        }
        if (text == null) throw new IOException("Image could not be read: " + image);
        return text;
    }

    /** encode as the image's bytes (the base64 text decoded), as an account carries its avatar; no image gives null. */
    public static byte[] encodeBytes(ImageSource image) throws IOException {
        String text = encode(image);
        return text == null ? null : java.util.Base64.getDecoder().decode(text);
    }
}
