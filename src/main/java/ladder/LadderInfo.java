package ladder;

import app.messages.LadderLevel;
import java.util.List;

/**
 * The driver's place on the level ladder: level is the level index (null when unknown) and
 * timestamp the progress number shown with it in the side menu (shown only when above 0).
 */
public final class LadderInfo {
    public Integer level;
    public Long timestamp;

    /**
     * The place the ladder's levels (app.messages.LadderLevel, lowest first) give: level counts the levels reached
     * (the last one reached is shown, counted from 1; none reached leaves it null) and timestamp the finished trips
     * the next level still takes (null at the top).
     */
    public static LadderInfo of(Object levels) {
        LadderInfo info = new LadderInfo();
        for (Object item : (List<?>) levels) {
            LadderLevel level = (LadderLevel) item;
            if (!level.reached()) {
                info.timestamp = (level.trips == null ? 0L : level.trips) - (level.done == null ? 0L : level.done);
                break;
            }
            info.level = info.level == null ? 1 : info.level + 1;
        }
        return info;
    }
}
