package app.location;

/** Location options of PendingListPresenter (its options field). No caller reads or sets a member, so none is written. */
public final class LocationFilter {
}
