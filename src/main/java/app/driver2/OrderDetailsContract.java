/*
 * Marker interface that joins the controller, location-listener and display view contracts and
 * adds no members.
 */
package app.driver2;

import app.controller.ControllerView;

import app.display.DisplayView;

import app.maps.layer.LocationListener;

public interface OrderDetailsContract extends ControllerView, LocationListener, DisplayView {
}
