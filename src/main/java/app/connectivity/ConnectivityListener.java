/*
 * Marker interface that extends ControllerView and adds no members.
 */
package app.connectivity;

import app.controller.ControllerView;

public interface ConnectivityListener extends ControllerView {

}
