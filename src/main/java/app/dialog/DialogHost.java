package app.dialog;

/** The view (a dialog or an activity) that the report dialog's presenter is attached to. */
public interface DialogHost {
}
