package continuation;

/** The result of the task a SwitchingCallback continuation follows; its value is not read. */
public final class ContinuationInput {
    public final Object value;

    public ContinuationInput(Object value) {
        this.value = value;
    }
}
