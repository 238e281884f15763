/*
 * Final LabeledValue subtype that carries an action constant and an arbitrary payload.
 */
package ui.actions;

import app.model.LabeledValue;

public final class ActionEvent14 extends LabeledValue {
    public ActionEvent14(Enum action, Object obj) {
        super(action, obj);
    }
}
