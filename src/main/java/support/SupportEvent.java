package support;

/**
 * Events of the support screen (PairFactory kinds above 28 wrap them in SupportEventPair).
 * That screen is not in this tree, so its constants are not known yet.
 */
public enum SupportEvent {
}
