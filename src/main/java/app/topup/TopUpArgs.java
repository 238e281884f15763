package app.topup;

import app.api.Identifier;
import app.api.Money;

/**
 * What a wallet top-up screen starts from, filled in step by step: the account, the amount, the
 * gateway the money goes through, the recipient, and the payment method picked (selection).
 */
public final class TopUpArgs {
    public Identifier identifier;
    public Money amount;
    public GatewayRepository gateway;
    public Identifier gatewayId;
    public Identifier recipientId;
    public Object selection;
}
