package events;

/** Events of the phone screen's view; its other events are not known from callers. */
public enum PhoneEvent {
    SET_PHONE_CODE
}
