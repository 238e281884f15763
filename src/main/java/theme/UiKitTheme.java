/*
 * Exposes one static Compose composition local whose default value comes from ThemeFactory(5).
 */
package theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import app.themes.ThemeFactory;

public abstract class UiKitTheme {
  public static final StaticProvidableCompositionLocal theme = new StaticProvidableCompositionLocal(new ThemeFactory(5));

}
