package app.form.field;

import app.text.resource.TextResource;
import app.text.source.TextSource;

/**
 * Screen arguments: a numeric type, with an optional text payload.
 */
public final class ScreenArgs {
  public final int type;
  public final TextSource payload;

  /**
   * No payload; payload stays null.
   */
  public ScreenArgs(int type) {
    this.type = type;
    this.payload = null;
  }

  /**
   * A text payload always sets type 3.
   */
  public ScreenArgs(TextResource payload) {
    this.type = 3;
    this.payload = payload;
  }


}
