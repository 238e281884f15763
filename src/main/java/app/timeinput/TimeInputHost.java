package app.timeinput;

/** The time entry screen (DriverTimeInputActivity) as its field extractors see it. */
public interface TimeInputHost {
}
