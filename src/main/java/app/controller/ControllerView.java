package app.controller;

import app.ui.contract.NavigationListener;

/**
 * Marker type for navigation listeners used as controller views.
 */
public interface ControllerView extends NavigationListener {}
