/*
 * A ControllerView subtype that adds no members of its own.
 */
package wallet;

import app.controller.ControllerView;

public interface WalletHandler extends ControllerView {
}
