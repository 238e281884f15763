package app.form.events;

/** Actions that a form editor reports. */
public enum EditorAction {
    FOCUS_CHANGED
}
