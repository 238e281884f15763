package app.mobilemoney;

import app.payment2.CardFormState;

/** An Orange Money payment order state; the account id is the 3DS page URL. */
public final class OrangeMoneyFormState extends CardFormState {
    public String accountId;

    public OrangeMoneyFormState(CardFormState source) {
        super(source);
    }
}
