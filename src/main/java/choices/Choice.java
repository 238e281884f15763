package choices;

/** A yes or no answer the driver picks. */
public enum Choice {
    YES,
    NO
}
