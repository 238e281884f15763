package app.messages;

/** What an experiment randomises over. */
public enum RandomizationUnitType {
    PROFILE(1),
    ORDER(2),
    CLUSTER(3);

    public final int code;

    RandomizationUnitType(int code) {
        this.code = code;
    }
}
