/*
 * Robolectric tests that feed a TransactionsMessage into the session's view model and read the
 * FilterState that TransactionsPresenter emits. Each test builds the app graph, points the
 * handler's source at a new PluginHost and completes the message before it creates the presenter,
 * so the presenter finds the transactions in the session. One test checks day grouping, order and
 * category; the other checks that a start, stop, start cycle does not repeat rows.
 */
package app.driver;

import static org.junit.Assert.*;

import app.api.Currency;
import app.messages.AuthorizationTransaction;
import app.messages.TransactionDirection;
import app.messages.TransactionsMessage;
import app.presentation.events.FilterState;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.transactions.TransactionCategory;
import app.transactions.TransactionRow;
import com.lanviren.taxi.driver.DriverApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransactionsPresenterTest {
    /**
     * Builds a transaction whose amount and change are the same value, with generation 3 and
     * currency HUF; direction may be null, which the first test uses for a non-credit row.
     */
    private static AuthorizationTransaction transaction(long createdAt, long amount, TransactionDirection direction) {
        AuthorizationTransaction t = new AuthorizationTransaction();
        t.generation = 3L;
        t.createdAt = createdAt;
        t.amount = amount;
        t.change = amount;
        t.currency = Currency.HUF;
        t.direction = direction;
        return t;
    }

    @Test
    public void recentTransactionsShowByDayWithTheirCategory() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        PluginHost host = new PluginHost(graph.handler, graph);
        // The presenter is built on graph.handler, so the handler's source must be this host for
        // the presenter to reach the session's transactions.
        graph.handler.source = host;
        TransactionsMessage message = new TransactionsMessage();
        // 86_400_000 ms is one day, so these fall one day apart: 500 as a credit on day 100, then
        // 200 with no direction on day 101.
        message.transactions = new ArrayList<>(Arrays.asList(transaction(86_400_000L * 100, 500, TransactionDirection.CREDIT), transaction(86_400_000L * 101, 200, null)));
        host.viewModel.onMessage(message).test().assertComplete();

        TransactionsPresenter presenter = new TransactionsPresenter(graph.handler, 1);
        // What onStart shows first: the transactions the session holds.
        presenter.showTransactions(host.viewModel.getTransactions());
        List<Object> shown = presenter.viewUpdates().test().values();
        // Only the last emitted update is read; it carries the FilterState for the list as finally
        // shown.
        FilterState state = (FilterState) ((app.model.TaggedValue) shown.get(shown.size() - 1)).value;
        // Each map value is one day's list of rows, read in the map's own iteration order.
        List<List<TransactionRow>> days = new ArrayList<>((java.util.Collection) state.transactionsByMonth.values());
        // Newest day first; a credit is a top-up, anything else a payment.
        assertEquals(2, days.size());
        // The first group is day 101, the later day, and its one row is the 200 transaction; its
        // null direction makes it a payment.
        assertEquals(Long.valueOf(200), days.get(0).get(0).amount.amount);
        assertEquals(TransactionCategory.PAYMENT, days.get(0).get(0).category);
        assertEquals(TransactionCategory.TOP_UP, days.get(1).get(0).category);
    }

    @Test
    public void aRestartedListShowsEachTransactionOnce() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        PluginHost host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        TransactionsMessage message = new TransactionsMessage();
        message.transactions = new ArrayList<>(Arrays.asList(transaction(86_400_000L * 100, 500, TransactionDirection.CREDIT)));
        host.viewModel.onMessage(message).test().assertComplete();
        TransactionsPresenter presenter = new TransactionsPresenter(graph.handler, 1);
        // Back from a page that stopped it (as the transaction's details): the list starts again.
        presenter.start();
        presenter.stop();
        presenter.start();
        FilterState state = null;
        // Scans every update and keeps the last FilterState, which is the one after the second
        // start.
        for (Object e : presenter.viewUpdates().test().values()) {
            if (((app.model.TaggedValue) e).value instanceof FilterState) state = (FilterState) ((app.model.TaggedValue) e).value;
        }
        // One transaction went in, so the first day's list must hold one row, not one for each
        // start.
        assertEquals(1, ((List) state.transactionsByMonth.values().iterator().next()).size());
    }
}
