package app.provider;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.bubble.ForegroundNotificationManager;
import app.plugins.ServiceSubscriptionPlugin;
import app.session.PluginHost;
import app.ui.contract.ItemListener;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RunStartTest {
    @Test(timeout = 60000)
    public void theFirstScreenStartsTheRunWithItsPluginsAndFeatures() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        // The launcher holds the run from its start.
        Robolectric.buildActivity(DriverLauncherActivity.class).setup();
        PluginHost host = (PluginHost) graph.handler.source;
        ServiceSubscriptionPlugin samples = null;
        ForegroundNotificationManager notifications = null;
        for (ItemListener item : host.getServices()) {
            if (item instanceof ServiceSubscriptionPlugin) samples = (ServiceSubscriptionPlugin) item;
            if (item instanceof ForegroundNotificationManager) notifications = (ForegroundNotificationManager) item;
        }
        // Every plugin and feature was selected: the sample streams over the app's provider, the
        // foreground notification following the session.
        assertSame(graph.appComponent.driverAppProvider.get(), samples.vehicleProvider);
        assertTrue(notifications.attached);
        // A later screen shares the run.
        assertSame(host, graph.handler.acquire(new Object()));
    }
}
