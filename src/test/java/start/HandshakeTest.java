package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.driver.flow.DriverRegistrationScreen;
import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The run, started as the launcher starts it, against the backend stand-in (a sandbox of its own: see Run). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.handshake"})
public class HandshakeTest {
    @Test(timeout = 120000)
    public void theRunsHandshakeWithTheBackendPassesTheApiVersionGate() throws Exception {
        Run run = new Run();
        try {
            PluginHost host = (PluginHost) AppGraph.of((DriverApp) run.app).handler.source;
            DriverRegistrationScreen flow = null;
            for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; run.step()) {
                for (Object item : host.items) {
                    if (item instanceof DriverRegistrationScreen) flow = (DriverRegistrationScreen) item;
                }
                if (flow != null && flow.gateStep.enabled) break;
            }
            // The init request got the server's config, the session counts as connected, and the
            // registration chain went past its api version gate.
            assertNotNull(host.connectionManager.serverConfig);
            assertTrue(host.connectionManager.connected);
            assertTrue(flow.gateStep.enabled);
        } finally {
            run.close();
        }
    }
}
