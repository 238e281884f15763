/*
 * Controller built from a PresenterContext. It exposes three public SimplePresenter fields, which
 * the constructor leaves null until callers assign them.
 */
package app.connectivity;

import app.controller.ExtendedController;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;

public final class ConnectivityReceiver extends ExtendedController {
    public SimplePresenter statusFilter;
    public SimplePresenter networkFilter;
    public SimplePresenter primaryFilter;

    public ConnectivityReceiver(PresenterContext ctx) {
        super(ctx);
    }
}
