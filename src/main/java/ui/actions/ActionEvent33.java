/*
 * Pairs an action constant with a payload object through LabeledValue's constructor.
 */
package ui.actions;

import app.model.LabeledValue;

public final class ActionEvent33 extends LabeledValue {
    public ActionEvent33(Enum action, Object obj) {
        super(action, obj);
    }
}
