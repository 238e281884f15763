package app.balance;

import app.bindings.Binding;
import app.driver.DriverScreenView;
import app.events.BalanceAction;
import app.model.OrderInfo;
import app.screens.BaseDelegate;

/**
 * The view presenter of the balance screen (BalanceLayout): it shows the balance, the options, the
 * transfer action, the processing dialog and the notices. addBinding keeps a hook the presenter
 * registers once the layout is filled (bindings); the balance screen's one (ActionConsumer kind 20)
 * acts on a driver session's navigation listener, so the view keeps it without running it.
 */
public final class BalanceView extends DriverScreenView {
    public BalanceView(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        return new BalanceLayout(this);
    }

    public final java.util.List<Binding> bindings = new java.util.ArrayList<>();

    public void addBinding(Binding binding) {
        bindings.add(binding);
    }

    @Override
    public void show(Enum type, Object value) {
        BalanceLayout layout = (BalanceLayout) delegate;
        switch ((BalanceAction) type) {
            case SET_BALANCE:
                layout.balance.setValue(value instanceof app.api.Money ? requestFactory.getMoneyFormatter().format((app.api.Money) value)
                        : value == null ? null : String.valueOf(value));
                return;
            case SET_ITEMS: {
                // Each option shows its title in the driver's language; a tapped row gives its option.
                java.util.List<PaymentOption.Row> rows = new java.util.ArrayList<>();
                for (Object option : (java.util.Collection) value) {
                    rows.add(new PaymentOption.Row((PaymentOption) option, strings(), formats()));
                }
                layout.options.setValue(rows);
                return;
            }
            case SHOW_TRANSFER_ACTION:
                layout.secondaryAction.setVisible(Boolean.TRUE.equals(value));
                return;
            case SHOW_PAYMENT_PROCESSING_DIALOG:
                layout.processingDialog.setValue(value);
                layout.processingDialog.setVisible(true);
                return;
            case HIDE_PAYMENT_PROCESSING_DIALOG:
                layout.processingDialog.setVisible(false);
                return;
            case SHOW_ADD_CREDIT_IN_OFFICE_NOTIFICATION:
            case SHOW_SUCCESSFUL_TOP_UP_MESSAGE:
            case SHOW_PAYMENT_ERROR:
            case SHOW_PAYMENT_SUCCESS:
                layout.notice.setValue(type.name());
                layout.notice.setVisible(true);
                return;
            default:
                return;
        }
    }
}
