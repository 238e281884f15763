package app.state;

/** Events of the trip timer's status view. */
public enum StateEvent {
    UPDATE_TIME
}
