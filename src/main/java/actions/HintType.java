package actions;

/** Which hint the code field shows: none, the usual one, or the one for another way of getting the code. */
public enum HintType {
    NONE,
    DEFAULT,
    ALTERNATIVE
}
