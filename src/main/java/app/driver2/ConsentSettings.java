package app.driver2;

import app.ui.contract.ButtonStyle;

/** The consent button of the order details screen: its text and its button style. */
public final class ConsentSettings {
    public final String text;
    public final ButtonStyle style;

    public ConsentSettings(String text, ButtonStyle style) {
        this.text = text;
        this.style = style;
    }
}
