package app.screenevents;

/** Actions of the static details screen (ToolbarScreen variants other than 0); only EXIT is handled. */
public enum OrderStatusTwo {
    EXIT
}
