/*
 * Adds no members; it only inherits what ControllerView declares.
 */
package app.supplier;

import app.controller.ControllerView;

public interface ComponentContract extends ControllerView {
}
