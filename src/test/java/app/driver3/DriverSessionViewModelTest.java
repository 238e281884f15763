/*
 * Checks the driver session view model that a PluginHost builds when it is constructed but not
 * started. Messages go in through onMessage, which returns a Completable the tests wait on.
 * Results are read back from the pending-job stream, the transaction list, the trip state and the
 * shift map. The cases cover how transaction batches extend or replace the list and set the
 * balance, how order status messages are filtered by the active order id, what onReset clears, and
 * how replacing the profiles drops documents that are left out.
 */
package app.driver3;

import static org.junit.Assert.*;

import app.api.Currency;
import app.api.Identifier;
import app.api.Money;
import app.messages.AuthorizationTransaction;
import app.messages.OrderStatus;
import app.messages.OrderStatusMessage;
import app.messages.TransactionsMessage;
import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;
import io.reactivex.rxjava3.observers.TestObserver;

import java.util.ArrayList;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DriverSessionViewModelTest {
    /**
     * Each call builds a new host, so every test gets its own view model with no earlier messages.
     */
    private static DriverSessionViewModel session() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        // A run configured the way the graph configures it (its plugins not started).
        return new PluginHost(graph.handler, graph).viewModel;
    }

    /**
     * Currency is fixed to HUF so the balance's currency can be checked; generation decides
     * whether a batch extends or replaces the list, and createdAt decides which transaction is
     * newest.
     */
    private static AuthorizationTransaction transaction(long generation, long createdAt, long amount) {
        AuthorizationTransaction t = new AuthorizationTransaction();
        t.generation = generation;
        t.createdAt = createdAt;
        t.amount = amount;
        t.currency = Currency.HUF;
        return t;
    }

    /**
     * Copies the items into a mutable list; with no arguments the batch is empty.
     */
    private static TransactionsMessage transactions(AuthorizationTransaction... items) {
        TransactionsMessage message = new TransactionsMessage();
        message.transactions = new ArrayList<>(java.util.Arrays.asList(items));
        return message;
    }

    @Test
    public void balanceFollowsTheNewestTransaction() {
        DriverSessionViewModel session = session();
        // Subscribed before the first message, so index 0 holds the balance from the first batch
        // and index 3 the one from the fourth.
        TestObserver<Object> balance = session.getPendingJobUpdates().test();
        session.onMessage(transactions(transaction(1, 10, 500), transaction(1, 20, 700))).test().assertComplete();
        // Of the two generation-1 transactions, the one with createdAt 20 is newer than the one
        // with 10, so the balance is 700 rather than 500.
        Money money = (Money) ((Optional<?>) balance.values().get(0)).get();
        assertEquals(Long.valueOf(700), money.amount);
        assertEquals(Currency.HUF, money.currency);
        assertEquals(2, session.getTransactions().size());
        // The same generation extends the list; a new one replaces it.
        session.onMessage(transactions(transaction(1, 30, 800))).test().assertComplete();
        // Generation 1 again: the one new transaction is added to the two already held, giving 3.
        assertEquals(3, session.getTransactions().size());
        session.onMessage(transactions(transaction(2, 40, 900))).test().assertComplete();
        // Generation 2 differs from the held 1, so the list is replaced by the single new
        // transaction.
        assertEquals(1, session.getTransactions().size());
        // An empty batch clears the balance.
        session.onMessage(transactions()).test().assertComplete();
        assertFalse(((Optional<?>) balance.values().get(3)).isPresent());
    }

    @Test
    public void statusChangesOnlyForTheActiveOrderAndResetGoesOffline() {
        DriverSessionViewModel session = session();
        session.activeOrderId = new Identifier(1L, 2L);
        OrderStatusMessage other = new OrderStatusMessage();
        other.orderId = new Identifier(3L, 4L);
        other.status = OrderStatus.BUSY;
        // The message's order id (3, 4) does not match the active (1, 2), so the state stays at
        // its starting OFFLINE.
        session.onMessage(other).test().assertComplete();
        assertEquals(OrderStatus.OFFLINE, session.getTripStates().getValue());
        OrderStatusMessage active = new OrderStatusMessage();
        active.orderId = new Identifier(1L, 2L);
        active.status = OrderStatus.ONLINE;
        session.onMessage(active).test().assertComplete();
        assertEquals(OrderStatus.ONLINE, session.getTripStates().getValue());
        // onReset sets the driver status back to OFFLINE and sets the transaction list to null.
        session.onReset();
        assertEquals(OrderStatus.OFFLINE, session.driverStatus);
        assertNull(session.getTransactions());
    }

    @Test
    public void aDocumentLeftOutOfANewListIsGone() {
        DriverSessionViewModel session = session();
        app.api.Document licence = new app.api.Document();
        licence.name = "licence";
        licence.content = "B-123";
        session.replaceProfiles(java.util.Arrays.asList(licence));
        // The empty list must remove the document that the first call stored under its name.
        session.replaceProfiles(new ArrayList<>());
        assertFalse(session.getShifts().containsKey("licence"));
    }
}
