package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import app.api.Identifier;
import app.driver3.DriverSessionViewModel;
import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

/** A signed-in run against the backend stand-in goes online, gets an offer and accepts it (a sandbox of its own: see Run). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.onlineoffer"})
public class OnlineOfferTest {
    @Test(timeout = 120000)
    public void goingOnlineBringsAnOfferNearTheDriverAndAcceptingItStartsTheTrip() throws Exception {
        Run run = new Run();
        try {
            PluginHost host = (PluginHost) AppGraph.of((DriverApp) run.app).handler.source;
            DriverSessionViewModel session = host.viewModel;
            ShadowLocationManager device = Shadows.shadowOf((LocationManager) run.app.getSystemService(Context.LOCATION_SERVICE));
            device.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            // A registered driver whose token the stand-in issued and the app holds: the run signs in with it.
            String token = UUID.randomUUID().toString();
            synchronized (run.backend) {
                run.backend.driver.phone = "+4915112345678";
                run.backend.driver.token = token;
                run.backend.driver.registered = run.backend.driver.active = true;
            }
            host.connectionManager.userToken = Identifier.of(token);
            host.connectionManager.signIn();
            for (long end = System.currentTimeMillis() + 30000; !session.isReady() || session.driverProfile == null; run.step()) {
                assertTrue("not signed in: " + run.backend.printed(), System.currentTimeMillis() < end);
            }
            // Signed in: the main map and the driver screen offers open over are up; the device tells where the driver is.
            app.signin.SignInScreen driverScreen = new app.signin.SignInScreen(AppGraph.of((DriverApp) run.app).handler);
            driverScreen.start();
            app.driver.DriverMainPresenter main = new app.driver.DriverMainPresenter(AppGraph.of((DriverApp) run.app).handler);
            main.start();
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(52.52);
            fix.setLongitude(13.40);
            fix.setTime(System.currentTimeMillis() + 1000);
            device.simulateLocation(fix);
            // The driver goes online on the main map; the backend offers an order 400 m off, priced by its distance.
            ShadowChoreographer.setPaused(true);
            main.onAction(new app.model.LabeledValue(ui.actions.DriverMapAction.SWITCH_DRIVER_STATUS, true) { });
            // Its screen opens (the first start of it is built; the run's other starts are left).
            Intent started = null;
            for (long end = System.currentTimeMillis() + 60000; started == null; Thread.sleep(20)) {
                assertTrue(run.backend.printed().toString(), System.currentTimeMillis() < end);
                ShadowLooper.idleMainLooper();
                for (Intent next; started == null && (next = Shadows.shadowOf(run.app).getNextStartedActivity()) != null; ) {
                    started = next.getComponent() != null && next.getComponent().getClassName().equals(DriverPreorderOfferActivity.class.getName()) ? next : null;
                }
            }
            DriverPreorderOfferActivity page = Robolectric.buildActivity(DriverPreorderOfferActivity.class, started).setup().get();
            assertEquals(app.messages.OrderStatus.ONLINE, session.statusSubject.getValue());
            assertTrue(run.backend.printed().toString(), run.backend.printed().contains("offer 1: pick-up 400 m away, 3000 m trip, price 610 USD"));
            app.trips.Trip trip = ((app.offers.TripOffer) driverScreen.lifecycleHelper.currentOffer).trip;
            assertEquals(Long.valueOf(610), trip.details().estimation.cost.amount);
            // Accepting it makes the order the driver's trip: the backend takes it and sends the driver on to the pick-up.
            assertTrue(page.findViewById(com.lanviren.taxi.driver.R.id.offer_accept).performClick());
            for (long end = System.currentTimeMillis() + 30000; !run.backend.printed().contains("offer 1 accepted: trip to the pick-up"); Thread.sleep(20)) {
                assertTrue(run.backend.printed().toString(), System.currentTimeMillis() < end);
                ShadowLooper.idleMainLooper();
            }
            // Its answer makes the offer the app's trip. The answer is handled on the main thread's plain messages, which
            // the page's pending traversal holds back until a frame runs: with the Choreographer paused, only moving the
            // clock by a frame runs it (as the device's vsync does).
            for (long end = System.currentTimeMillis() + 30000; !trip.confirmed && System.currentTimeMillis() < end; Thread.sleep(20)) {
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            }
            assertTrue("the accepted offer is not the app's trip: " + run.backend.printed(), trip.confirmed);
        } finally {
            run.close();
        }
    }
}
