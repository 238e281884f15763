/*
 * Checks the credit info flow from the side menu to the balance on screen. The test builds a
 * session host, feeds in a HUF profile and an account transactions message, then selects the
 * CREDIT menu item. The intent started from the launcher must target DriverCreditInfoActivity, and
 * its controller_id must name a PaymentPresenter2 in the open-screen map. The activity built from
 * that intent shows the balance from the transaction and updates when a new transactions message
 * arrives. The presenter's TRANSACTIONS option starts TransactionsActivity from the credit page.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import app.balance.PaymentOption;
import app.driver.PaymentPresenter2;
import app.driver.SideMenuItem;
import app.driver.SideMenuPresenter;
import app.messages.AuthorizationTransaction;
import app.messages.TransactionsMessage;
import app.messaging.SideMenuEvent;
import app.paymentactions.PaymentAction;
import app.paymentactions.PaymentActionEvent;
import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;
import ui.actions.MenuAction;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The credit info screen, opened from the side menu's credit entry as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class CreditInfoScreenTest {
    @Test
    public void creditEntryShowsTheBalanceTheServerReportedAndItsHistory() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        app.messages.ConfigValue profile = new app.messages.ConfigValue();
        profile.timestamp = 1L;
        // The profile's currency is HUF, the same as the transactions below.
        profile.currency = app.api.Currency.HUF;
        host.viewModel.mapSettings = new model.RouteHolder();
        host.viewModel.vehicleState = new app.messages.VehicleState();
        host.viewModel.ordersState = new app.messages.TripConfig();
        // Map, vehicle and orders state are set before the profile is handled; assertComplete
        // requires that handling to have finished without error before the test goes on.
        host.viewModel.onMessage(profile).test().assertComplete();
        // The server's account transactions: the latest one carries the balance.
        AuthorizationTransaction top = new AuthorizationTransaction();
        top.generation = 1L;
        // The displayed balance is the amount divided by 100, so 2500 shows as 25 HUF.
        top.amount = 2500L;
        top.currency = app.api.Currency.HUF;
        TransactionsMessage transactions = new TransactionsMessage();
        transactions.transactions = new ArrayList<>(java.util.Collections.singletonList(top));
        host.viewModel.onMessage(transactions).test().assertComplete();
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        Shadows.shadowOf(launcher).getNextStartedActivity();

        SideMenuPresenter menu = new SideMenuPresenter(graph.handler);
        // The menu's items are built before the credit entry is selected.
        menu.menuItems();
        menu.handleEvent(new SideMenuEvent(MenuAction.SELECT_MENU_ITEM, SideMenuItem.CREDIT));
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(DriverCreditInfoActivity.class.getName(), next.getComponent().getClassName());
        Object screen = graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
        // String.valueOf(screen) is the failure message, so a wrong screen type is named in the
        // report.
        assertTrue(String.valueOf(screen), screen instanceof PaymentPresenter2);
        DriverCreditInfoActivity page = Robolectric.buildActivity(DriverCreditInfoActivity.class, next).setup().get();
        // R.id.balance is the text view that holds the formatted balance.
        TextView balance = page.findViewById(R.id.balance);
        assertNotNull(balance);
        assertEquals("25 HUF", balance.getText().toString());

        // A later account transaction shows the new balance on the open screen.
        AuthorizationTransaction later = new AuthorizationTransaction();
        later.generation = 1L;
        later.amount = 4000L;
        later.currency = app.api.Currency.HUF;
        // The same message object is sent again with a new list; 4000 divided by 100 shows as 40
        // HUF.
        transactions.transactions = new ArrayList<>(java.util.Collections.singletonList(later));
        // The TextView read earlier changes, so the open page updates in place and is not rebuilt.
        host.viewModel.onMessage(transactions).test().assertComplete();
        assertEquals("40 HUF", balance.getText().toString());

        // The transactions option opens the account's history.
        ((PaymentPresenter2) screen).handleEvent(new PaymentActionEvent(PaymentAction.SELECT_OPTION, PaymentOption.TRANSACTIONS));
        // The history activity is started from the credit page, not from the launcher.
        Intent history = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(com.lanviren.taxi.android.presentation.TransactionsActivity.class.getName(), history.getComponent().getClassName());
    }
}
