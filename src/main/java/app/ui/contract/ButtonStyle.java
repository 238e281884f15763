/*
 * Visual style values that a ButtonConfig carries alongside its text.
 */
package app.ui.contract;

public enum  ButtonStyle {
    PRIMARY,
    SECONDARY,
    DESTRUCTIVE;

    private ButtonStyle() {
    }
}
