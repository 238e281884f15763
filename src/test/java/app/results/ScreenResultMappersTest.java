/*
 * Uses a fresh run and a launcher activity, so that screens opened through the router show up as
 * intents started from the launcher. openedScreen() takes the next such intent and returns the
 * controller registered under its controller_id, which the tests then drive with events and
 * close(). The checks are whether the calling screen closed or a follow-up screen opened.
 * startRun() runs before each test and must leave the launcher's queue empty.
 */
package app.results;

import static org.junit.Assert.*;

import android.content.Intent;

import app.driver.RecipientSearchPresenter;
import app.driver.SendMoneyPresenter;
import app.driver.SendStatusHandler;
import app.messaging2.ActivityNavigator;
import app.messaging2.ScreenFactory;
import app.messaging2.ScreenPresenter;
import app.provider.AppGraph;
import app.search.SearchRequest;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;
import ui.actions.ActionEvent7;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Screens the router opens hand their result (kept in their own fields) back to their callers when they close. */
@RunWith(RobolectricTestRunner.class)
public class ScreenResultMappersTest {
    private AppGraph graph;
    private PluginHost host;
    private DriverLauncherActivity launcher;
    private ScreenPresenter opener;

    @Before
    public void startRun() {
        graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        // The run is acquired with the test instance as its holder.
        host = graph.handler.acquire(this);
        host.viewModel.companySettings = new app.messages.ConfigValue();
        opener = (ScreenPresenter) host.serviceGraph.navigationModule.router;
        launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        // Discards the intent the launcher starts for itself, so the next read returns only
        // screens the tests open.
        Shadows.shadowOf(launcher).getNextStartedActivity();
    }

    private Object openedScreen() {
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        // If nothing was started, next is null and this throws; a missing extra reads as 0.
        return graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
    }

    @Test
    public void recipientSearchClosesOnlyAfterTheMoneyWasSent() {
        opener.open(null, new ScreenFactory(opener, 22), new ActivityNavigator(opener, 29)).subscribe();
        RecipientSearchPresenter search = (RecipientSearchPresenter) openedScreen();
        search.inject(host.serviceGraph);
        SearchRequest recipient = new SearchRequest(new app.api.Identifier(1L, 2L), "Ann", "A-12");
        ActionEvent7 selected = new ActionEvent7(app.events.RecipientSearchAction.RECIPIENT_SELECTED, recipient);
        // Closed before sending: the search stays.
        search.handleEvent(selected);
        ((SendMoneyPresenter) openedScreen()).close();
        assertFalse(search.closed);
        // The server reports the transfer done, then the transfer screen closes: so does the search.
        search.handleEvent(selected);
        // Selecting the same recipient again opens a new transfer screen from the still open
        // search.
        SendMoneyPresenter send = (SendMoneyPresenter) openedScreen();
        // SUCCESS is reported before close(); the first round showed that a close alone leaves the
        // search open.
        new SendStatusHandler(send, 1).accept(app.messages.TransferStatus.SUCCESS);
        send.close();
        assertTrue(search.closed);
    }

    @Test
    public void bubbleOnboardingOpensTheBubbleSettingsOnlyAfterTryIt() {
        host.viewModel.mapSettings = new model.RouteHolder();
        host.viewModel.vehicleState = new app.messages.VehicleState();
        host.viewModel.ordersState = new app.messages.TripConfig();
        // The graph's handler is pointed at this host, so the main presenter built below with
        // graph.handler works against the same run.
        graph.handler.source = host;
        app.messages.ConfigValue profile = new app.messages.ConfigValue();
        profile.timestamp = 1L;
        // A profile with timestamp 1 is processed and must complete before the main presenter is
        // built.
        host.viewModel.onMessage(profile).test().assertComplete();
        app.driver.DriverMainPresenter main = new app.driver.DriverMainPresenter(graph.handler);
        Robolectric.buildActivity(com.lanviren.taxi.driver.view.DriverMainActivity.class).setup();
        // Closed with its cross: nothing more.
        main.showBubbleOnboarding();
        app.driver.PromoButtonPresenter promo = (app.driver.PromoButtonPresenter) openedScreen();
        promo.handleEvent(new app.ui.actions.PromoActionEvent(ui.actions.TryItAction.EXIT, null));
        promo.close();
        // null means the EXIT choice started no activity after the promo screen closed.
        assertNull(Shadows.shadowOf(launcher).getNextStartedActivity());
        // "Try it", then closed (on a fresh install): the bubble's settings open.
        main.bubbleOnboardingStore.settings.store.preferences.putString("bubble_onboarding_shown", null);
        // Clearing bubble_onboarding_shown lets showBubbleOnboarding open the promo screen again.
        main.showBubbleOnboarding();
        promo = (app.driver.PromoButtonPresenter) openedScreen();
        promo.handleEvent(new app.ui.actions.PromoActionEvent(ui.actions.TryItAction.TRY_IT, null));
        promo.close();
        assertTrue(openedScreen() instanceof app.driver.ToolbarScreen);
    }
}
