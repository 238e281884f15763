/*
 * Immutable pair of a button's label text and its visual style.
 */
package app.ui.contract;

public class ButtonConfig {
    public final String text;
    public final ButtonStyle style;

    public ButtonConfig(String str, ButtonStyle buttonStyle) {
        this.text = str;
        this.style = buttonStyle;
    }
}
