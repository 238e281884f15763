/*
 * Final LabeledValue subtype that carries an action constant and an arbitrary payload.
 */
package ui.actions;

import app.model.LabeledValue;

public final class ActionEvent4 extends LabeledValue {
    public ActionEvent4(Enum action, Object obj) {
        super(action, obj);
    }
}
