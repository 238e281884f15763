package app.driver;

import static org.junit.Assert.*;

import app.messages.ApiStripeConnectLinkRequest;
import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.actions.ActionEvent19;
import ui.actions.StripeSetupAction;

@RunWith(RobolectricTestRunner.class)
public class ModalPresenterTest {
    PluginHost host;

    AppGraph run() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        host.viewModel.mapSettings = new model.RouteHolder();
        host.viewModel.vehicleState = new app.messages.VehicleState();
        host.viewModel.ordersState = new app.messages.TripConfig();
        app.messages.ConfigValue profile = new app.messages.ConfigValue();
        profile.timestamp = 1L;
        host.viewModel.onMessage(profile).test().assertComplete();
        return graph;
    }

    @Test
    public void stripePayoutSetupAsksTheServerForTheConnectLink() {
        AppGraph graph = run();
        // The payout setup screen as the screen factory's default kind builds it (mode 2).
        ModalPresenter screen = new ModalPresenter(graph.handler, 2);
        // The factory's event maker for it (BiFunctionAdapter kind 29) has no ViewFlag case yet
        // (see the report): the screen's flags are paired as they are.
        screen.eventFactory = (type, value) -> new java.util.AbstractMap.SimpleEntry<>(type, value);
        screen.handleEvent(new ActionEvent19(StripeSetupAction.GO_TO_STRIPE, null));
        Object sent = host.viewModel.unacknowledged.peekLast().messages.get(0);
        assertTrue(sent instanceof ApiStripeConnectLinkRequest);
    }
}
