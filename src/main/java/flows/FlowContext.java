package flows;

/** Where a flow runs: the object it was started from. */
public final class FlowContext {
    public final Object origin;

    public FlowContext(Object origin) {
        this.origin = origin;
    }
}
