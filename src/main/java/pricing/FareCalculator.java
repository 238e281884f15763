package pricing;

import model.TripInfo;

/** Works out a trip's fare times: how long it has run (now less its start, at least 0). */
public class FareCalculator {
    public long elapsed(TripInfo info) {
        return Math.max(0L, System.currentTimeMillis() - info.startedAt);
    }
}
