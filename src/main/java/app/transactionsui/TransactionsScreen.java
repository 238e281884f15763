package app.transactionsui;

import app.driver.DriverScreenView;
import app.model.OrderInfo;
import app.presentation.events.FilterState;
import app.screens.BaseDelegate;
import app.transactionsbinding.TransactionsBinding;
import app.transactionview.TransactionsCommand;

/**
 * The view presenter of the transactions screen (TransactionsBinding): it shows the transactions
 * by day, or the placeholder when there are none.
 */
public final class TransactionsScreen extends DriverScreenView {
    public TransactionsScreen(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        return new TransactionsBinding(this);
    }

    @Override
    public void show(Enum type, Object value) {
        if (type == TransactionsCommand.SHOW_TRANSACTIONS) {
            TransactionsBinding binding = (TransactionsBinding) delegate;
            FilterState state = (FilterState) value;
            binding.transactionsList.setValue(state);
            // sorted tells whether the list holds any transaction.
            binding.emptyMessage.setVisible(!state.sorted);
        }
    }
}
