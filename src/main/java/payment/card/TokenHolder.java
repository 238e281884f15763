package payment.card;

import app.api.Identifier;

/**
 * A payment method's holder as a top-up reads it: profileId is the paying profile. It is the payment
 * option's details (OptionDetails) under the name the top-up reads: one object is a card's value, details and holder.
 */
public class TokenHolder extends paymentoptions.OptionDetails {
    public Identifier profileId;
}
