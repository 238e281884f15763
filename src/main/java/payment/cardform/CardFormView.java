/*
 * Marker view interface for the card form, adding nothing to ControllerView.
 */
package payment.cardform;

import app.controller.ControllerView;

public interface CardFormView extends ControllerView {
}
