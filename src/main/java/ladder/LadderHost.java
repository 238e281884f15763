package ladder;

/** The ladder screen (DriverLadderActivity) as its field extractors see it. */
public interface LadderHost {
}
