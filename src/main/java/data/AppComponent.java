package data;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

/**
 * The driver's orders as an incoming offer sees them: the trip the driver is on (empty when none)
 * and the stream of the driver's order status.
 */
public interface AppComponent {
    Maybe currentTrip();

    Observable observeStatus();
}
