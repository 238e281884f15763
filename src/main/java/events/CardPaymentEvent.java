package events;

import messages.CardAddress;

/**
 * A saved card as the payment methods list receives it: its token, billing address, holder name,
 * expiry text and flags (saved, default, verified, expired, primary).
 */
public final class CardPaymentEvent {
    public String token;
    public CardAddress address;
    public String holderName;
    public String expiry;
    public boolean saved;
    public boolean defaultCard;
    public boolean verified;
    public boolean expired;
    public boolean primary;
}
