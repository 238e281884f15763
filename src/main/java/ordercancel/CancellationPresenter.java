package ordercancel;

/** The order cancellation screen: the trip it cancels and the server's cancellation info for it. */
public final class CancellationPresenter {
    public final Object trip;
    /** The cancellation info the server gave for the trip (a CancellationInfoResponse), null until it came. */
    public Object info;

    public CancellationPresenter(Object trip) {
        this.trip = trip;
    }
}
