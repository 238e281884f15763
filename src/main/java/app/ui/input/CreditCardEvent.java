package app.ui.input;

import ui.actions.ActionEvent20;

/** Pairs a CreditCardAction with the value that action carries: an ActionEvent20, as the offer screens read it. */
public final class CreditCardEvent extends ActionEvent20 {
    public CreditCardEvent(Enum action, Object value) {
        super(action, value);
    }
}
