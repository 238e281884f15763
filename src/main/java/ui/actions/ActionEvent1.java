/*
 * Pairs an action constant with a payload object through LabeledValue's constructor.
 */
package ui.actions;

import app.model.LabeledValue;

public final class ActionEvent1 extends LabeledValue {
    public ActionEvent1(Enum action, Object obj) {
        super(action, obj);
    }
}
