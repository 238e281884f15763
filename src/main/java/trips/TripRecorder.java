package trips;

import app.api.Location2;
import java.util.ArrayList;
import java.util.List;

/** Keeps the locations of the trip in progress in the order they came, for the session. */
public final class TripRecorder {
    public final List<Location2> track = new ArrayList<>();

    public void record(Location2 location) {
        track.add(location);
    }
}
