/*
 * A button configuration subclass that passes its text and style straight to the ButtonConfig
 * constructor.
 */
package app.driver2;

import app.ui.contract.ButtonConfig;
import app.ui.contract.ButtonStyle;

public final class NamedDescriptor extends ButtonConfig {
    public NamedDescriptor(String str, ButtonStyle buttonStyle) {
        super(str, buttonStyle);
    }
}
