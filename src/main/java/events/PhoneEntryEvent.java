package events;

/** Events of the phone entry screen's view; its other events are not known from callers. */
public enum PhoneEntryEvent {
    SET_PHONE_CODE
}
