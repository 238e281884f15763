/*
 * Holds shared static UTF-8 byte strings for the RIFF and WEBP tags, built once when the class
 * loads.
 */
package app.images;

import okio.ByteString;

public abstract class WebpHeader {

  public static final StringBuilder builder = new StringBuilder();

  public static final ByteString riffTag ;
  public static final ByteString webpTag;

  static {
    riffTag = ByteString.encodeUtf8("RIFF");
    webpTag = ByteString.encodeUtf8("WEBP");
  }
}
