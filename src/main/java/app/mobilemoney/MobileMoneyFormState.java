package app.mobilemoney;

import app.payment2.CardFormState;

/** An M-Pesa or MTN payment order state with the account the payment screen flow is opened for. */
public final class MobileMoneyFormState extends CardFormState {
    public String accountId;

    public MobileMoneyFormState(CardFormState source) {
        super(source);
    }
}
