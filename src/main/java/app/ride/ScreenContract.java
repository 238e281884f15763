/*
 * A marker type that adds nothing to ControllerView.
 */
package app.ride;

import app.controller.ControllerView;

public interface ScreenContract extends ControllerView {
}
