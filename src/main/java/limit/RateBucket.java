package limit;

import java.util.Iterator;
import java.util.LinkedList;
import reservation.Reservation;

/**
 * Allows at most limit units per window (ms). A reservation holds its units while its work runs
 * and for a window after it started; the caller adds granted reservations to reservations and
 * their units to count (TaskScheduler does). reserve tells how long to wait before amount more
 * units fit: 0 now, -1 never (amount alone exceeds the limit).
 * Not thread-safe; the scheduler calls it under its lock.
 */
public final class RateBucket {
    public final long limit;
    public final long windowMillis;
    public final LinkedList<Reservation> reservations = new LinkedList<>();
    public int count;

    public RateBucket(long limit, long windowMillis) {
        this.limit = limit;
        this.windowMillis = windowMillis;
    }

    public long reserve(long amount, long now) {
        if (amount > limit) {
            return -1L;
        }
        // Finished reservations whose window has passed give their units back.
        Iterator<Reservation> it = reservations.iterator();
        while (it.hasNext()) {
            Reservation r = it.next();
            if (r.finished && r.startMillis + windowMillis <= now) {
                count -= (int) r.amount;
                it.remove();
            }
        }
        if (count + amount <= limit) {
            return 0L;
        }
        // Wait for the oldest reservation's window; one still running is checked again a window later.
        long wait = windowMillis;
        for (Reservation r : reservations) {
            if (r.finished) {
                wait = Math.min(wait, r.startMillis + windowMillis - now);
            }
        }
        return Math.max(1L, wait);
    }
}
