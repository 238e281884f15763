/*
 * Groups the controller, navigation and ride listener contracts for the verification view.
 */
package app.orderflow;

import app.ui.contract.NavigationView;
import app.controller.ControllerView;
import app.captcha.RideListener;

public interface PhoneVerifyView extends ControllerView, NavigationView, RideListener {
}
