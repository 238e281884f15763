package app.api;

import app.messages.OpaqueMessage;

/** A route of a trip (Estimation.tripRoute, OrderDetails.tripRoutes); no code reads its fields, so it carries none (see OpaqueMessage). */
public final class TripRoute extends OpaqueMessage {
}
