package app.transactionsbinding;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.driver.ViewSlot;
import app.screens.PresenterContext;
import app.screens.SectionedListPresenter;
import ui.event.TransactionListAction;
import ui.event.TransactionListEvent;

/**
 * The transactions screen's views: back (EXIT), the title, the header, the placeholder when there
 * are none, the transactions by day (a tapped row is SHOW_TRANSACTION_DETAILS with the row; the
 * end of the list asks for more, LOAD_MORE).
 */
public final class TransactionsBinding extends DriverBinding {
    public final SlotPresenter backButton;
    public final SlotPresenter title;
    public final SlotPresenter header;
    public final SlotPresenter emptyMessage;
    public final SlotPresenter loadMore;
    public final SectionedListPresenter transactionsList;

    public TransactionsBinding(PresenterContext context) {
        super(context);
        backButton = slot("back_button");
        backButton.onTap(() -> new TransactionListEvent(TransactionListAction.EXIT, null));
        title = slot("title");
        header = slot("header");
        emptyMessage = slot("empty_message");
        emptyMessage.setVisible(false);
        loadMore = slot("load_more");
        loadMore.onTap(() -> new TransactionListEvent(TransactionListAction.LOAD_MORE, null));
        transactionsList = new SectionedListPresenter(this, new ViewSlot("transactions_list"));
    }
}
