package app.cost;

import app.costview.CostView;
import app.driver.DriverScreenView;
import app.events.BalanceEvent;
import app.model.OrderInfo;
import app.screens.BaseDelegate;

/**
 * The view presenter of the trip cost screen (CostView): it shows the balance, whether confirm is
 * possible, the progress of the change request and its error.
 */
public final class CostBinding extends DriverScreenView {
    public CostBinding(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        return new CostView(this);
    }

    @Override
    public void show(Enum type, Object value) {
        CostView view = (CostView) delegate;
        // The screen presenter sends its amounts as ApiMoney: they show as the app's Money.
        if (value instanceof app.messages.ApiMoney) value = new app.api.Money(((app.messages.ApiMoney) value).amount, ((app.messages.ApiMoney) value).currency);
        switch ((BalanceEvent) type) {
            case SHOW_BALANCE:
                view.balanceLabel.setValue(value instanceof app.api.Money ? requestFactory.getMoneyFormatter().format((app.api.Money) value)
                        : value == null ? null : String.valueOf(value));
                return;
            case SHOW_ERROR:
                // The error comes with the balance the cost could not be changed against.
                view.errorLabel.setValue(value instanceof app.api.Money ? requestFactory.getMoneyFormatter().format((app.api.Money) value) : null);
                view.errorLabel.setVisible(value != null);
                return;
            case ENABLE_CONFIRM:
                view.confirmButton.setEnabled(Boolean.TRUE.equals(value));
                return;
            case SHOW_PROGRESS:
                view.confirmButton.setLoading(Boolean.TRUE.equals(value));
                return;
            default:
                return;
        }
    }
}
