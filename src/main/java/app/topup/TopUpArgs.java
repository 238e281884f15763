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
    /** Where the top-up's provider ids and saved method ids per channel and currency come from. */
    public topup.TopUpGateway source;
    /** The top-up's currency by name (Currency's constant name), as the presenter was opened with it. */
    public String currency;
}
