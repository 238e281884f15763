package app.form.field;

import app.text.resource.TextResource;
import app.text.source.TextSource;

/**
 * Screen arguments: a numeric type, with an optional text payload.
 */
public final class ScreenArgs {
  public final int type;
  public final TextSource payload;
  /** The image to show (type 3 from an image); null otherwise. */
  public final app.text.source.ImageSource image;

  /**
   * No payload; payload stays null.
   */
  public ScreenArgs(int type) {
    this.type = type;
    this.payload = null;
    this.image = null;
  }

  /**
   * A text payload always sets type 3.
   */
  public ScreenArgs(TextResource payload) {
    this.type = 3;
    this.payload = payload;
    this.image = payload;
  }


  /** An image to show always sets type 3. */
  public ScreenArgs(app.text.source.ImageSource image) {
    this.type = 3;
    this.payload = null;
    this.image = image;
  }
}
