package app.messages;

/** A payment account request as handed to AccountRequestHandler's services; value is the request body they send. */
public final class PaymentRequestValue {
    public Object value;
}
