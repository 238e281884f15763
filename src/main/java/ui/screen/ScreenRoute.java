/*
 * Interface that extends ControllerView and declares no members of its own.
 */
package ui.screen;

import app.controller.ControllerView;

public interface ScreenRoute extends ControllerView {
}
