package app.driver;

import tasks.CancelableTask;

/** Holds a screen's cancelable task (null until one is set); the top-up screen keeps one unused. */
public final class CancelableTaskHolder {
    public CancelableTask task;
}
