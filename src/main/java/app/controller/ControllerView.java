package app.controller;

import app.ui.contract.NavigationListener;

/**
 * Marker type for navigation listeners used as controller views.
 */
public interface ControllerView extends NavigationListener {
    /** The view's message text box (ActionConsumer kind 13 fills it); null in views without one. */
    default android.widget.TextView getMessageField() {
        return null;
    }
}
