/*
 * Marker interface: a ControllerView under a share-specific name, adding no members.
 */
package app.share;

import app.controller.ControllerView;

public interface ShareListener extends ControllerView {
}
