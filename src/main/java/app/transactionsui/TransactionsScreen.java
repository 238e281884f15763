package app.transactionsui;

import app.driver.DriverScreenView;
import app.model.OrderInfo;
import app.presentation.events.FilterState;
import app.screens.BaseDelegate;
import app.transactionsbinding.TransactionsBinding;
import app.transactionview.TransactionsCommand;

/**
 * The view presenter of the transactions screen (TransactionsBinding): it shows the transactions
 * by day (each day a section headed by its date), or the placeholder when there are none; a tapped
 * transaction asks for its details.
 */
public final class TransactionsScreen extends DriverScreenView {
    public TransactionsScreen(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        return new TransactionsBinding(this);
    }

    /** A tapped transaction asks for its details (SHOW_TRANSACTION_DETAILS with its row). */
    @Override
    public io.reactivex.rxjava3.core.Observable createEvents() {
        return io.reactivex.rxjava3.core.Observable.merge(super.createEvents(), ((TransactionsBinding) delegate).transactionsList.itemEvents
                .map(row -> new ui.event.TransactionListEvent(ui.event.TransactionListAction.SHOW_TRANSACTION_DETAILS, row)));
    }

    @Override
    public void show(Enum type, Object value) {
        if (type == TransactionsCommand.SHOW_TRANSACTIONS) {
            TransactionsBinding binding = (TransactionsBinding) delegate;
            FilterState state = (FilterState) value;
            binding.transactionsList.setItems(app.jobsui.JobsListScreen.sections(state.transactionsByMonth));
            // sorted tells whether the list holds any transaction.
            binding.emptyMessage.setVisible(!state.sorted);
        }
    }
}
