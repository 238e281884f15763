/*
 * A single-method callback that hands a StepEventData to its implementer.
 */
package app.callbacks;

public interface ResultCallback {

    void deliver(StepEventData data);
}
