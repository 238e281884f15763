package payment.card;

import app.api.Identifier;

/** A payment method's holder as a top-up reads it: profileId is the paying profile. */
public class TokenHolder {
    public Identifier profileId;
}
