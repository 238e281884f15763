package app.types;

import app.messages.OpaqueMessage;

/** A payment of an order (UpdatePaymentMessage.payment); no code reads its fields, so it carries none (see OpaqueMessage). */
public final class ApiPayment extends OpaqueMessage {
}
