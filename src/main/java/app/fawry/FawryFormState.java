package app.fawry;

import app.payment2.CardFormState;

/** A Fawry payment order state with the account the Fawry screen flow is opened for. */
public final class FawryFormState extends CardFormState {
    public String accountId;

    public FawryFormState(CardFormState source) {
        super(source);
    }
}
