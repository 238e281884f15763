package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.api.Identifier;
import app.cards.SavedCard;
import app.driver.SideMenuItem;
import app.driver.SideMenuPresenter;
import app.driver3.DriverSessionViewModel;
import app.messaging.SideMenuEvent;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.support.WalletTopUpPresenter;
import backend.AccountDesk;
import backend.CardsDesk;
import com.lanviren.taxi.android.presentation.SelectTopUpMethodActivity;
import com.lanviren.taxi.android.presentation.topup.TopUpActivity;
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;
import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import ui.actions.MenuAction;
import ui.event.CvvDialogAction;
import ui.event.CvvDialogEvent;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A signed-in driver with a saved card (card payments on, as the stand-in's payment profile says) tops
 * up the wallet from the credit screen against the backend stand-in: the top-up's steps open the method
 * page, the top-up page and the wallet top-up as the program starts them, and the paid top-up reaches
 * the account (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.wallettopup"})
public class WalletTopUpTest {
    static Object screen(AppGraph graph, Intent page) {
        return graph.navigation.openScreens.get(page.getIntExtra("controller_id", 0));
    }

    /** Lets the run go on (the stand-in answers) until the program starts a page of class page; gives its start. */
    static Intent started(Run run, Class<?> page) throws Exception {
        for (long end = System.currentTimeMillis() + 20000; ; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            for (Intent next; (next = Shadows.shadowOf(run.app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(page.getName())) {
                    return next;
                }
            }
            assertTrue("no " + page.getSimpleName() + ": " + run.backend.printed(), System.currentTimeMillis() < end);
        }
    }

    /** A view id by its name (the pages find these views by name). */
    static int id(android.app.Activity page, String name) {
        return page.getResources().getIdentifier(name, "id", page.getPackageName());
    }

    @Test(timeout = 120000)
    public void topUpFromTheCreditScreenIsPaidIntoTheAccount() throws Exception {
        Run run = new Run();
        try {
            AppGraph graph = AppGraph.of((DriverApp) run.app);
            PluginHost host = (PluginHost) graph.handler.source;
            DriverSessionViewModel session = host.viewModel;
            String token = UUID.randomUUID().toString();
            SavedCard card = new SavedCard();
            card.accountId = new Identifier(0L, 31L);
            card.type = "VISA";
            card.lastDigits = "4242";
            card.active = true;
            synchronized (run.backend) {
                run.backend.driver.phone = "+4915112345678";
                run.backend.driver.token = token;
                run.backend.driver.registered = run.backend.driver.active = true;
                for (Object desk : run.backend.desks) {
                    if (desk instanceof CardsDesk) {
                        ((CardsDesk) desk).cards.add(card);
                    }
                }
            }
            host.connectionManager.userToken = Identifier.of(token);
            host.connectionManager.signIn();
            for (long end = System.currentTimeMillis() + 30000; !session.isReady() || session.driverProfile == null; Thread.sleep(20)) {
                ShadowLooper.idleMainLooper();
                assertTrue("not signed in: " + run.backend.printed(), System.currentTimeMillis() < end);
            }

            // The side menu's credit entry opens the credit screen; the driver taps its top-up button, the
            // card's row on the method page, types 20.00 on the top-up page and goes on, then confirms the
            // wallet top-up. That page's presenter is driven without its page: the page's detail rows
            // (payform.TitleFormatter 26) give no list view and no row binder.
            SideMenuPresenter menu = new SideMenuPresenter(graph.handler);
            menu.menuItems();
            menu.handleEvent(new SideMenuEvent(MenuAction.SELECT_MENU_ITEM, SideMenuItem.CREDIT));
            Intent creditPage = started(run, DriverCreditInfoActivity.class);
            DriverCreditInfoActivity credit = Robolectric.buildActivity(DriverCreditInfoActivity.class, creditPage).setup().get();
            credit.findViewById(id(credit, "primary_action")).performClick();
            RecyclerView methods = Robolectric.buildActivity(SelectTopUpMethodActivity.class, started(run, SelectTopUpMethodActivity.class)).setup().get().findViewById(R.id.loading_indicator);
            methods.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent amountPage = started(run, TopUpActivity.class);
            TopUpActivity amountActivity = Robolectric.buildActivity(TopUpActivity.class, amountPage).setup().get();
            ((TextView) ((TextField) amountActivity.findViewById(R.id.top_up_amount)).getEditor().getView()).setText("2000");
            ShadowLooper.idleMainLooper();
            amountActivity.findViewById(id(amountActivity, "payment_continue_button")).performClick();
            WalletTopUpPresenter wallet = (WalletTopUpPresenter) screen(graph, started(run, TopUpActivity.class));
            wallet.inject();
            wallet.start();
            wallet.handleAction(new CvvDialogEvent(CvvDialogAction.CONFIRM, null));

            // The stand-in credits the account; the paid top-up's notice opens, and closing it ends the
            // top-up: the credit screen shows the account's new balance.
            ((app.signin.MessageFormatter) screen(graph, started(run, NotificationDetailsActivity.class))).handleEvent(null);
            assertEquals(Boolean.TRUE, wallet.topUpSucceeded);
            assertTrue(run.backend.printed().toString(), run.backend.printed().contains("top-up 2000 USD from " + card.accountId + ": paid"));
            AccountDesk account = null;
            for (Object desk : run.backend.desks) {
                account = desk instanceof AccountDesk ? (AccountDesk) desk : account;
            }
            assertEquals(2000L, account.balance());
            for (long end = System.currentTimeMillis() + 10000; !"20 USD".equals(((TextView) credit.findViewById(R.id.balance)).getText().toString()); Thread.sleep(20)) {
                assertTrue(((TextView) credit.findViewById(R.id.balance)).getText().toString(), System.currentTimeMillis() < end);
                ShadowLooper.idleMainLooper();
            }
        } finally {
            run.close();
        }
    }
}
