package app.dana;

import app.payment2.CardFormState;

/** A DANA e-wallet payment order state; a dialog message, when set, is shown instead of a payment flow. */
public final class DanaFormState extends CardFormState {
    public String dialogMessage;

    public DanaFormState(CardFormState source) {
        super(source);
    }
}
