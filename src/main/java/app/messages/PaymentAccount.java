package app.messages;

import app.protocol.Message;

/**
 * A payment account the server added (ApiAddPaymentAccountResponse), read as whichever provider's
 * account data comes (app.api.StripeAccountResponseBase and its subclasses); callers map it by
 * payment method.
 */
public abstract class PaymentAccount implements Message {
}
