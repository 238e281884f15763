package timing;

import app.util.Clock;

/** What holds the clock that a caller reads the current time from (clock.now()). */
public class ClockHolder {
    public Clock clock;

    public ClockHolder(Clock clock) {
        this.clock = clock;
    }
}
