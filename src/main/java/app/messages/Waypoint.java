package app.messages;

/** A waypoint of an operator's trip estimate (ApiEstimateTripOperatorRequest.waypoints); no code reads its fields, so it carries none (see OpaqueMessage). */
public final class Waypoint extends OpaqueMessage {
}
