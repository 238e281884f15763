package theme;

import app.runtime.ThemeWrapper;

import app.themes.ThemeFactory;

/**
 * Holds the shared theme wrapper, made once when the class is initialised.
 */
public abstract class UiKitTheme {
  public static final ThemeWrapper theme = new ThemeWrapper(new ThemeFactory(5));

}
