package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;
import com.lanviren.taxi.driver.view.DriverPaymentActivity;
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity;
import com.lanviren.taxi.android.presentation.rate.RateTripActivity;
import app.messages.OrderState;
import app.trips.ActiveTrip;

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
 * A signed-in run against the backend stand-in accepts an offer (as OnlineOfferTest does), and the trip's own pages
 * move the order: arrived, started and finished on the trip page, the fare from the stand-in, paid on the payment
 * page, rated on the rating page (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.tripsteps"})
public class TripStepsTest {
    @Test(timeout = 180000)
    public void theTripsPagesMoveTheAcceptedOrderToItsFare() throws Exception {
        Run run = new Run();
        try {
            ShadowLocationManager device = Shadows.shadowOf((LocationManager) run.app.getSystemService(Context.LOCATION_SERVICE));
            device.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            // Signed in by phone, past the vehicle and end pages; online from the main page (as OnlineOfferTest).
            DriverMainActivity main = run.mainPage();
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(52.52);
            fix.setLongitude(13.40);
            fix.setTime(System.currentTimeMillis() + 1000);
            device.simulateLocation(fix);
            ShadowChoreographer.setPaused(true);
            run.tap(main.findViewById(com.lanviren.taxi.driver.R.id.driverMainSeekBarSwitch));
            DriverPreorderOfferActivity offer = run.waitFor(DriverPreorderOfferActivity.class, 30000);
            // Its first frames: the page is laid out.
            for (int i = 0; i < 10; i++) {
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            }
            run.tap(offer.findViewById(com.lanviren.taxi.driver.R.id.offer_accept));
            // The order is the driver's trip: its page opens over the main map, on the way to the pick-up.
            for (long end = System.currentTimeMillis() + 30000; !(run.page instanceof DriverOnTheWayActivity); run.step()) {
                assertTrue("no trip page: " + run.backend.printed(), System.currentTimeMillis() < end);
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            }
            DriverOnTheWayActivity onTheWay = (DriverOnTheWayActivity) run.page;
            for (int i = 0; i < 10; i++) {
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            }
            ActiveTrip order = ((app.driver.DriverOnTheWayController) onTheWay.getPresenter()).order;
            assertEquals(OrderState.STARTED, order.getState());
            // The driver slides the page's slider at each step, driving to the pick-up and on to the drop-off.
            slide(run, onTheWay, "order 1 ARRIVED");
            driveTo(device, order.getStop(0).location);
            slide(run, onTheWay, "order 1 TRANSFERRING");
            driveTo(device, order.getStop(1).location);
            Trips.confirmShortTrip(onTheWay);
            waitFor(run, "order 1 REVIEW_SUMMARY, fare 610");
            // The stand-in's order is finished, its fare from the 3 km driven: base 250 + 120 a km.
            backend.TripOrder served = ((backend.TripDesk) desk(run, backend.TripDesk.class)).orders.get(0);
            assertEquals(610L, served.fare);
            // The payment page opens; the reckoned cost is confirmed and the order waits for its payment.
            DriverPaymentActivity payment = started(run, DriverPaymentActivity.class);
            waitFor(run, "order 1 PAYMENT of 610");
            // The driver takes cash, then leaves the paid page.
            tap(payment, com.lanviren.taxi.driver.R.id.pay_cash_button);
            waitFor(run, "order 1 paid 610 of 610 by CASH");
            for (long end = System.currentTimeMillis() + 10000; order.getState() != OrderState.FINISHED_PAID; Thread.sleep(20)) {
                assertTrue(order.getState().toString(), System.currentTimeMillis() < end);
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            }
            tap(payment, com.lanviren.taxi.driver.R.id.back_button);
            // The rating page follows; the driver gives five stars.
            RateTripActivity rating = started(run, RateTripActivity.class);
            // No star is chosen yet: each shows the look of a star not chosen, which the page's look of a chosen
            // star (its RATING_5_SELECTED, as the page shows a chosen star) differs from.
            int notChosen = colour(((android.widget.ImageView) rating.findViewById(com.lanviren.taxi.driver.R.id.rate_star_5)).getDrawable());
            for (int star : new int[] {com.lanviren.taxi.driver.R.id.rate_star_1, com.lanviren.taxi.driver.R.id.rate_star_2,
                    com.lanviren.taxi.driver.R.id.rate_star_3, com.lanviren.taxi.driver.R.id.rate_star_4}) {
                assertEquals(notChosen, colour(((android.widget.ImageView) rating.findViewById(star)).getDrawable()));
            }
            int chosen = colour(rating.getDrawable(new app.resources.ResourceHolder(rating).image("RATING_5_SELECTED").value));
            assertTrue("a chosen star looks as one not chosen", chosen != notChosen);
            tap(rating, com.lanviren.taxi.driver.R.id.rate_star_5);
            waitFor(run, "order 1 rated 5");
            assertEquals(OrderState.FINISHED_PAID, served.state);
            assertEquals(Integer.valueOf(5), served.rating);
        } finally {
            run.close();
        }
    }

    /** Taps the page's widget as the driver would (it takes taps only while enabled). */
    static void tap(android.app.Activity page, int id) {
        android.view.View widget = page.findViewById(id);
        assertTrue(widget.isEnabled() && widget.isShown());
        Run.shows(widget);
        assertTrue(widget.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** The colour of a star's picture (a solid shape). */
    static int colour(android.graphics.drawable.Drawable picture) {
        return ((android.graphics.drawable.GradientDrawable) picture).getColor().getDefaultColor();
    }

    static backend.Desk desk(Run run, Class<?> type) {
        for (backend.Desk desk : run.backend.desks) {
            if (type.isInstance(desk)) {
                return desk;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The page of class page once it is in front, the run's pages driven as Android drives them (Run.pages) while its frames run. */
    static <T extends android.app.Activity> T started(Run run, Class<T> page) throws Exception {
        for (long end = System.currentTimeMillis() + 30000; !page.isInstance(run.page); Thread.sleep(20)) {
            assertTrue("No " + page.getSimpleName() + " opened: " + run.backend.printed(), System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            // Each page's first frames: it is laid out.
            run.pages(() -> Trips.frames(10));
        }
        return page.cast(run.page);
    }

    /** Slides the trip page's slider all the way, then waits for the backend to print what it did. */
    static void slide(Run run, DriverOnTheWayActivity page, String printed) throws Exception {
        Trips.swipe(page);
        waitFor(run, printed);
        // The order's new state reaches the page.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    static void waitFor(Run run, String printed) throws Exception {
        for (long end = System.currentTimeMillis() + 30000; !run.backend.printed().contains(printed); Thread.sleep(20)) {
            assertTrue("no \"" + printed + "\": " + run.backend.printed(), System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** The device reports a fix at the place (its clock moved on by its update interval first: one a second), which reaches the pages. */
    static void driveTo(ShadowLocationManager device, app.api.Location2 at) throws Exception {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(at.latitude);
        fix.setLongitude(at.longitude);
        fix.setTime(System.currentTimeMillis() + 2000);
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        device.simulateLocation(fix);
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
