package app.screenevents;

/** Actions of the static service-entries screen (ToolbarScreen variant 0); only EXIT is handled. */
public enum OrderStatusTag {
    EXIT
}
