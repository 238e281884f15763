package app.gopay;

import app.payment2.CardFormState;

/** A GoPay payment order state; a dialog message, when set, is shown instead of a payment flow. */
public final class GopayFormState extends CardFormState {
    public String dialogMessage;

    public GopayFormState(CardFormState source) {
        super(source);
    }
}
