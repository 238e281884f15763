/*
 * Adds no members; it types the payment screen's view as a controller view.
 */
package payment3;

import app.controller.ControllerView;

public interface PaymentContract extends ControllerView {
}
