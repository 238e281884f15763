/*
 * Hands its action constant and payload to LabeledValue, adding no state.
 */
package ui.actions;

import app.model.LabeledValue;

public final class ActionEvent16 extends LabeledValue {
    public ActionEvent16(Enum action, Object obj) {
        super(action, obj);
    }
}
