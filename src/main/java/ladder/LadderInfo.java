package ladder;

/**
 * The driver's place on the level ladder: level is the level index (null when unknown) and
 * timestamp the progress number shown with it in the side menu (shown only when above 0).
 */
public final class LadderInfo {
    public Integer level;
    public Long timestamp;
}
