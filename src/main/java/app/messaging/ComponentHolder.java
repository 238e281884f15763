package app.messaging;

/** The component the service graph's bridge gives RadiusSearchController; it only keeps it. */
public interface ComponentHolder {
}
