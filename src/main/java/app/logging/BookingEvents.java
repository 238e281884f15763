package app.logging;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Event names from this set are tracked; matching is exact and case-sensitive.
 */
public interface BookingEvents {
    HashSet TRACKED_EVENTS =
            new HashSet<>(Arrays.asList(
                    "Booking confirmed",
                    "Order cancelled",
                    "Trip Paid"
            ));
}
