package app.base;

import app.ui.view.EnableView;

/** Handles a ride's events on a screen that shows a progress while a ride action runs. */
public class RideEventHandler {
    /** The progress shown while an action runs; hidden once it has ended. */
    public EnableView progress;
}
