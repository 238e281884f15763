package app.api;

import app.messages.OpaqueMessage;

/** A route of an order estimate (OrderPreparationData); no code reads its fields, so it carries none (see OpaqueMessage). */
public final class EstimationRoute extends OpaqueMessage {
}
