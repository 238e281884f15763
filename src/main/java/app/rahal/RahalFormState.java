package app.rahal;

import app.payment2.CardFormState;

/** A Rahal payment order state; the account id is the 3DS page URL. */
public final class RahalFormState extends CardFormState {
    public String accountId;

    public RahalFormState(CardFormState source) {
        super(source);
    }
}
