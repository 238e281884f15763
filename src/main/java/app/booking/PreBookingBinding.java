/*
 * Holds the pre-booking screen's extra controls; PreBookingPresenter.createView assigns each one.
 */
package app.booking;

public final class PreBookingBinding extends app.booking.ExtendedOrderPanelBase {
    public app.screens.ItemListPresenter backButton;
    public app.screens.SimplePresenter timeLabel;
    public app.screens.StepFlow confirmButton;
    public app.screens.SimplePresenter priceLabel3;

    public PreBookingBinding(BaseBookingPresenter presenter) {
        super(presenter);
    }
}
