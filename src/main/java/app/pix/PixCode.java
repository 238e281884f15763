package app.pix;

import app.payment2.CardFormState;

/** A Pix payment order state with the payment code, stored but not shown. */
public final class PixCode extends CardFormState {
    public String code;

    public PixCode(CardFormState source) {
        super(source);
    }
}
