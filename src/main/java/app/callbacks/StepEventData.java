package app.callbacks;

/** A dependency that the injector hands on unopened; its users open it when they need it. */
public interface StepEventData {
}
