package handlers;

/** A screen told of a change: update hands it an event and its value. */
public interface RideEventHandler {
    void update(Object event, Object value);
}
