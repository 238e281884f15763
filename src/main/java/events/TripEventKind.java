package events;

/**
 * Events ExitPresenter posts to its view (PairFactory kind 0 wraps them in TripEventPayload).
 * No code here posts one, so its constants are not known yet.
 */
public enum TripEventKind {
}
