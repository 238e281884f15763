/*
 * Extends CardFormState, passing cs to the parent constructor, and adds a mutable text field.
 */
package form;

import app.payment2.CardFormState;

public final class LabelledControl extends CardFormState {

    public String text;

    public LabelledControl(CardFormState cs) {
        super(cs);
    }
}
