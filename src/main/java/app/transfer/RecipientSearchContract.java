package app.transfer;

import app.controller.ControllerView;

/**
 * The recipient search screen (DriverRecipientSearchActivity) as its view getters see it; adds no
 * members beyond ControllerView.
 */
public interface RecipientSearchContract extends ControllerView {
}
