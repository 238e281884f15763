package app.cards;

import app.api.Identifier;
import app.messages.ApiCardType;
import app.messages.DeleteProfileReason;
import app.messages.OfferStatus;

/**
 * A saved payment method as the card and account lists show it: its account, type code, state,
 * the card's last digits and expiry (month and year as text, either may be missing), the offer
 * status and the outcome of a removal request. It is the value of a CardMethod.
 */
public final class PaymentDetails extends payment.card.TokenHolder {
    public Identifier accountId;
    public ApiCardType code;
    public boolean active;
    public Object driverStatus;
    public String lastDigits;
    public String expiryMonth;
    public String expiryYear;
    public OfferStatus offerStatus;
    public DeleteProfileReason reason;
}
