package app.driver;

import app.connection.PushFallbackHandler;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.provider.ServiceGraph;
import app.transactions.TransactionRow;
import app.view.ScreenView;

/**
 * One transaction of the transactions list in full: its amount, the balance after it, its
 * description and time. The screen only shows it; any action of its view closes it.
 */
public final class TransactionDetailsScreen extends BaseScreen {
    public final TransactionRow row;

    public TransactionDetailsScreen(PushFallbackHandler handler, TransactionRow row) {
        super(handler);
        this.row = row;
    }

    @Override
    public void inject(ServiceGraph graph) {
    }

    @Override
    public ScreenView createView(OrderInfo info) {
        TransactionDetailsView view = new TransactionDetailsView(info, 0);
        TransactionDetailsView.Binding binding = (TransactionDetailsView.Binding) view.binding;
        binding.backButton.setValue(view.icons.icon("ARROW_LEFT"));
        binding.amount.setValue(row.amount == null ? null : view.requestFactory.getMoneyFormatter().formatWithSign(row.amount, row.direction == app.messages.TransactionDirection.CREDIT));
        binding.balance.setValue(row.balance == null ? null : view.requestFactory.getMoneyFormatter().format(row.balance));
        binding.description.setValue(row.description);
        binding.time.setValue(view.requestFactory.dates().mediumDateTime.format(new java.util.Date(row.timestamp)));
        return view;
    }

    @Override
    public void handleEvent(LabeledValue event) {
        close();
    }
}
