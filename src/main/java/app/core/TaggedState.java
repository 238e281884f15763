package app.core;

import java.util.Objects;

/**
 * A value with a tag (equal when both are), and the base of the order-step states that a trip
 * controller runs through (tag 0, value is the controller). A step overrides the hooks it needs:
 * cancel moves the order on, sendConfirmRequest asks first and by default just does it,
 * getTimeout is when the step's auto action is due (0 for none), describe is its label.
 */
public class TaggedState {
    public final Object value;
    public final int tag;

    public TaggedState(Object value, int tag) {
        this.value = value;
        this.tag = tag;
    }

    public TaggedState(Object owner) {
        this(owner, 0);
    }

    public void cancel() {
    }

    public void sendConfirmRequest() {
        cancel();
    }

    public long getTimeout() {
        return 0L;
    }

    public String describe() {
        return null;
    }

    public void releaseSignal() {
    }

    public void onResume() {
    }

    public void onReset() {
    }

    public void onRefresh() {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TaggedState && ((TaggedState) o).tag == tag && Objects.equals(((TaggedState) o).value, value);
    }

    @Override
    public int hashCode() {
        return 31 * tag + Objects.hashCode(value);
    }
}
