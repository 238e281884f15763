package driverflow;

import app.ui.contract.ScreenTransition;
import children.ChildManager;

/**
 * Opens the driver page that page names (main, on the way, payment, payment status) through the
 * child manager; the main page keeps the transition it first opened with (mainTransition).
 */
public final class DriverPageSwitcher {
    public final ChildManager childManager;
    public DriverPage page = DriverPage.MAIN;
    public ScreenTransition mainTransition;

    public DriverPageSwitcher(ChildManager childManager) {
        this.childManager = childManager;
    }
}
