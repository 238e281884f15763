package app.events;

/** An event that a feature posts on the app's event bus (EventRelay.bus) for its subscribers. */
public interface AppEvent {
}
