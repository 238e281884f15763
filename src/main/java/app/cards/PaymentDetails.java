package app.cards;

import app.api.Identifier;
import app.messages.OfferStatus;

/**
 * A saved payment method as the card and account lists show it: its account, type code, state,
 * the card's last digits and expiry (month and year as text, either may be missing), and the
 * offer status. Same thing as app.payment2.CreditCard.
 */
public final class PaymentDetails {
    public Identifier accountId;
    public Object code;
    public boolean active;
    public Object driverStatus;
    public String lastDigits;
    public String expiryMonth;
    public String expiryYear;
    public OfferStatus offerStatus;
}
