package app.provider;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.bubble.ForegroundNotificationManager;
import app.plugins.ServiceSubscriptionPlugin;
import app.session.PluginHost;
import app.ui.contract.ItemListener;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Its own sandbox (a config of its own): the server list reads server.urls (this test's server) when it loads there. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.server", "app.provider"})
public class RunStartTest {
    static final ServerSocket server;

    static {
        try {
            server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("server.urls", "http://127.0.0.1:" + server.getLocalPort());
    }

    @Test(timeout = 60000)
    public void theLauncherStartsTheRunWithItsPluginsFeaturesAndFlowAndConnects() throws Exception {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        // The launcher holds the run from its start, and starts the app's flow.
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        PluginHost host = (PluginHost) graph.handler.source;
        ServiceSubscriptionPlugin samples = null;
        ForegroundNotificationManager notifications = null;
        for (ItemListener item : host.getServices()) {
            if (item instanceof ServiceSubscriptionPlugin) samples = (ServiceSubscriptionPlugin) item;
            if (item instanceof ForegroundNotificationManager) notifications = (ForegroundNotificationManager) item;
        }
        // Every plugin and feature was selected: the sample streams over the app's provider, the
        // foreground notification following the session; the flow is started.
        assertSame(graph.appComponent.driverAppProvider.get(), samples.vehicleProvider);
        assertTrue(notifications.attached);
        assertTrue(((app.signin.MessageFormatter) launcher.flow).started);
        // The launcher in front: the run knows the app is in the foreground.
        assertTrue(host.lifecycle.connected);
        // A later screen shares the run.
        assertSame(host, graph.handler.acquire(new Object()));
        // The socket link connects to the configured server: a WebSocket upgrade.
        AtomicReference<String> request = new AtomicReference<>();
        Thread serve = new Thread(() -> {
            try (Socket socket = server.accept()) {
                request.set(new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine());
            } catch (Exception ignored) {
            }
        });
        serve.start();
        for (int i = 0; i < 200 && request.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        server.close();
        assertTrue(String.valueOf(request.get()), String.valueOf(request.get()).startsWith("GET "));
    }
}
