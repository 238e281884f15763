/*
 * Screen contract combining DataSource and ControllerView, adding no members.
 */
package app.vehicle.form;

import app.controller.ControllerView;

import app.signin.DataSource;

public interface VehicleFormScreen extends DataSource, ControllerView {
}
