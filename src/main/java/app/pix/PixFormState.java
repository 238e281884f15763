package app.pix;

import app.payment2.CardFormState;

/** A Pix payment order state with the account the Pix screen flow is opened for. */
public final class PixFormState extends CardFormState {
    public String accountId;

    public PixFormState(CardFormState source) {
        super(source);
    }
}
