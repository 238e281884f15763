package ordercancel;

/** The order cancellation screen: the trip it cancels. */
public final class CancellationPresenter {
    public final Object trip;

    public CancellationPresenter(Object trip) {
        this.trip = trip;
    }
}
