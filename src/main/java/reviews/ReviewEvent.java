package reviews;

/**
 * Events of the review screen (PairFactory kind 23 wraps them in ReviewEventPair).
 * That screen is not in this tree, so its constants are not known yet.
 */
public enum ReviewEvent {
}
