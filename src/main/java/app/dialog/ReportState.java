package app.dialog;

/** Payment dialog state read when the exit button is pressed: issue reporting is offered only when idle and reportable. */
public final class ReportState {
    public boolean busy;
    public boolean reportable;
}
