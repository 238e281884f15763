package continuation;

/** The value a SwitchingCallback continuation completes its task with. */
public final class ContinuationResult {
    public final Object value;

    public ContinuationResult(Object value) {
        this.value = value;
    }
}
