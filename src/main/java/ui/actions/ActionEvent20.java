/*
 * Hands action and payload to LabeledValue; unlike its siblings, it is not final.
 */
package ui.actions;

import app.model.LabeledValue;

public class ActionEvent20 extends LabeledValue {
    public ActionEvent20(Enum action, Object obj) {
        super(action, obj);
    }
}
