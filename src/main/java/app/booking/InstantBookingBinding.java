/*
 * Holds the instant booking screen's extra controls on top of the shared panel;
 * InstantBookingPresenter.createView assigns each field, and they stay null until then.
 */
package app.booking;

public final class InstantBookingBinding extends app.booking.ExtendedOrderPanelBase {
    public app.screens.StepFlow estimateButton;
    public app.screens.SimplePresenter etaLabel2;
    public app.screens.SimplePresenter distanceLabel2;
    public app.screens.SimplePresenter priceLabel2;
    public app.screens.BasePresenter surgeFlag;
    public app.screens.BasePresenter fixedFlag;
    public app.screens.StepFlow bidButton;
    public app.screens.ItemListPresenter offlineSwitch;

    public InstantBookingBinding(BaseBookingPresenter presenter) {
        super(presenter);
    }
}
