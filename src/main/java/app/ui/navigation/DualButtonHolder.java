/*
 * Marker interface that adds no members to ControllerView.
 */
package app.ui.navigation;

import app.controller.ControllerView;

public interface DualButtonHolder extends ControllerView {}
