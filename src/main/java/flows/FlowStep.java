package flows;

/** A step of a flow, with what it carries for the screen it opens (payload). */
public abstract class FlowStep {
    public final Object payload;

    protected FlowStep(Object payload) {
        this.payload = payload;
    }
}
