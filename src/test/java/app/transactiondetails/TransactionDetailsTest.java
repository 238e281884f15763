package app.transactiondetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import app.api.Currency;
import app.api.Money;
import app.driver.TransactionsPresenter;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.transactions.TransactionRow;
import com.lanviren.taxi.android.presentation.EmergencyActivity;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;
import ui.event.TransactionListAction;
import ui.event.TransactionListEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TransactionDetailsTest {
    private AppGraph graph;
    private DriverLauncherActivity launcher;

    /** Taps a row of the transactions list as its binding sends it; gives the details page opened. */
    private EmergencyActivity tapRow(TransactionRow row) {
        graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = graph.handler.acquire(this);
        launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        Shadows.shadowOf(launcher).getNextStartedActivity();
        TransactionsPresenter transactions = new TransactionsPresenter(graph.handler, 1);
        transactions.inject(host.serviceGraph);
        transactions.handleEvent(new TransactionListEvent(TransactionListAction.SHOW_TRANSACTION_DETAILS, row));
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(EmergencyActivity.class.getName(), next.getComponent().getClassName());
        EmergencyActivity page = Robolectric.buildActivity(EmergencyActivity.class, next).setup().get();
        assertSame(graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0)), page.getPresenter());
        return page;
    }

    @Test
    public void tappedTransactionShowsItsAmountAndDescription() {
        TransactionRow row = new TransactionRow(null, new Money(50000L, Currency.HUF), new Money(80000L, Currency.HUF), null, null,
                app.messages.TransactionDirection.CREDIT, 86_400_000L * 100, "Fuel card top-up");
        EmergencyActivity page = tapRow(row);
        assertEquals("Fuel card top-up", ((TextView) page.findViewById(R.id.description)).getText().toString());
        // Amounts are in minor units: the amount with its sign (a credit's), the balance after it without.
        assertEquals("+500 HUF", ((TextView) page.findViewById(R.id.amount)).getText().toString());
        assertEquals("800 HUF", ((TextView) page.findViewById(R.id.balance)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.time)).getText().length() > 0);
    }

    @Test
    public void backTapClosesTheDetailsAndEmptyRowShowsNothing() {
        // A row without amount or balance leaves those views empty.
        EmergencyActivity page = tapRow(new TransactionRow(null, null, null, null, null, null, 0L, null));
        assertEquals("", ((TextView) page.findViewById(R.id.amount)).getText().toString());
        assertEquals("", ((TextView) page.findViewById(R.id.balance)).getText().toString());
        // The back button is the screen's only action: the router forgets the screen.
        assertTrue(page.findViewById(R.id.back_button).performClick());
        assertTrue(graph.navigation.openScreens.isEmpty());
    }
}
