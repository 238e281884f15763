package backend;

import app.messages.DriverLadder;
import app.messages.LadderLevel;
import java.util.ArrayList;

/**
 * Backend stand-in (stubs/backend/): the driver's ladder (DriverLadder 1290), which a signed-in session is sent and
 * is sent again after each paid trip. Its levels are LEVELS, each taking TRIPS finished trips; each counts the
 * driver's finished trips that the stand-in keeps (TripDesk's), at most the trips it takes.
 */
public final class Ladder {
    static final String[] LEVELS = {"Bronze", "Silver", "Gold"};
    static final long[] TRIPS = {0, 1, 5};

    private Ladder() {
    }

    static DriverLadder of(Session session) {
        long finished = 0;
        for (Desk desk : session.backend.desks) {
            if (desk instanceof TripDesk) {
                finished += ((TripDesk) desk).orders.stream().filter(TripOrder::finished).count();
            }
        }
        DriverLadder ladder = new DriverLadder();
        ladder.ladderLevels = new ArrayList();
        for (int i = 0; i < LEVELS.length; i++) {
            LadderLevel level = new LadderLevel();
            level.name = LEVELS[i];
            level.trips = TRIPS[i];
            level.done = Math.min(finished, TRIPS[i]);
            ladder.ladderLevels.add(level);
        }
        session.backend.print("ladder of " + session.driver.phone + ": " + finished + " finished trips");
        return ladder;
    }
}
