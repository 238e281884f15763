package app.errors;

/** Thrown where a switch over a known set of states meets one it has no branch for; kind names the call site (only 0 is used). */
public final class UnknownStateException extends IllegalStateException {
    public final int kind;

    public UnknownStateException(int kind) {
        super("Unknown state");
        this.kind = kind;
    }
}
