package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import androidx.lifecycle.Lifecycle;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * A registered driver signs in from the launcher's run against the backend stand-in (a sandbox of its own: see Run),
 * goes online with the main page's switch, gets an offer near the device's location on the offer page (its way to the
 * pick-up shown over the main page, paused and stopped), and accepting it opens the trip to the pick-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.onlineoffer"})
public class OnlineOfferTest {
    @Test(timeout = 180000)
    public void goingOnlineFromTheMainPageBringsAnOfferAndAcceptingItOpensTheTrip() throws Exception {
        Run run = new Run();
        try {
            ShadowLocationManager device = Shadows.shadowOf((LocationManager) run.app.getSystemService(Context.LOCATION_SERVICE));
            device.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            DriverMainActivity main = run.mainPage();
            // The device tells where the driver is; the switch takes the driver online, and the stand-in offers an order 400 m off.
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(52.52);
            fix.setLongitude(13.40);
            fix.setTime(System.currentTimeMillis() + 1000);
            device.simulateLocation(fix);
            // The Choreographer is paused, its frames run as the clock moves (see below).
            ShadowChoreographer.setPaused(true);
            run.tap(main.findViewById(R.id.driverMainSeekBarSwitch));
            DriverPreorderOfferActivity offer = run.waitFor(DriverPreorderOfferActivity.class, 30000);
            assertTrue(run.backend.printed().toString(), run.backend.printed().contains("offer 1: pick-up 400 m away, 3000 m trip, price 610 USD"));
            // The offer page shows the way to the pick-up (once estimated) over the main page, which is paused and stopped behind it.
            for (long end = System.currentTimeMillis() + 10000; ((android.widget.TextView) offer.findViewById(R.id.offer_price_tag)).length() == 0; run.step()) {
                assertTrue("no way to the pick-up shown", System.currentTimeMillis() < end);
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            }
            assertEquals("0.4 km", OfferDeclineTest.text(offer, R.id.offer_eta));
            assertEquals("1 min · 0.4 km", OfferDeclineTest.text(offer, R.id.offer_price_tag));
            assertEquals("1.20 USD/km", OfferDeclineTest.text(offer, R.id.offer_distance_price));
            assertEquals("Close", OfferDeclineTest.text(offer, R.id.offer_exit));
            assertEquals(Lifecycle.State.CREATED, main.getLifecycle().getCurrentState());
            // Its next frames: the page is laid out with what it shows.
            for (int i = 0; i < 10; i++) {
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            }
            // Accepting it: the stand-in sends the driver to the pick-up and the trip page opens (the clock moves by frames, as vsync does).
            run.tap(offer.findViewById(R.id.offer_accept));
            for (long end = System.currentTimeMillis() + 30000; !(run.page instanceof DriverOnTheWayActivity); run.step()) {
                assertTrue("no trip page: " + run.backend.printed(), System.currentTimeMillis() < end);
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            }
            assertTrue(run.backend.printed().toString(), run.backend.printed().contains("offer 1 accepted: trip to the pick-up"));
        } finally {
            run.close();
        }
    }
}
