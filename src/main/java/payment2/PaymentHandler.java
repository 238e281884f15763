/*
 * A ControllerView subtype that adds no members of its own.
 */
package payment2;

import app.controller.ControllerView;

public interface PaymentHandler extends ControllerView {
}
