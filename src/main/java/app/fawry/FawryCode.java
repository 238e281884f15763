package app.fawry;

import app.payment2.CardFormState;

/** A Fawry payment order state with the payment code shown to the user. */
public final class FawryCode extends CardFormState {
    public String code;

    public FawryCode(CardFormState source) {
        super(source);
    }
}
