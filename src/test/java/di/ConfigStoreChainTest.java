package di;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.provider.AppGraph;
import app.provider.ServiceGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session and screens graphs' config store: the run's, reached through the run as their GraphModule. */
@RunWith(RobolectricTestRunner.class)
public class ConfigStoreChainTest {
    @Test
    public void theRunsGraphsGiveItsConfigStoreWhereTheOffersHubListens() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        ServiceGraph screens = host.serviceGraph;
        ServiceGraph session = (ServiceGraph) screens.parent;
        assertSame(host.messages, session.configStore.get());
        assertSame(host.messages, screens.configStore.get());
        // The run's set-up registered the offers' hub there for the server's offers (message 402).
        assertTrue(host.messages.codeHandlers.containsKey(402));
    }
}
