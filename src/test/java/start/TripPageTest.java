package start;

import static org.junit.Assert.assertEquals;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The accepted offer's trip page (from the phone sign-in and the main page's switch) shows the order's state and
 * the pick-up's address the stand-in gave; its slider still takes the driver to the next step (a sandbox of its
 * own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.trippage"})
public class TripPageTest {
    @Test(timeout = 180000)
    public void theTripPageShowsTheStateAndThePickUpAddress() throws Exception {
        Run run = new Run();
        try {
            Trips trips = new Trips(run);
            DriverOnTheWayActivity trip = trips.trip(trips.offer());
            backend.TripOrder order = ((backend.TripDesk) TripStepsTest.desk(run, backend.TripDesk.class)).orders.get(0);
            String pickUp = String.format(java.util.Locale.ROOT, "%.5f, %.5f", order.pickupLat, order.pickupLon);
            for (int i = 0; i < 10; i++) {
                trips.step();
            }
            assertEquals(pickUp, OfferDeclineTest.text(trip, R.id.on_the_way_distance));
            assertEquals(pickUp, OfferDeclineTest.text(trip, R.id.on_the_way_comment));
            String started = OfferDeclineTest.text(trip, R.id.on_the_way_status_text);
            trips.slide(trip, "order 1 ARRIVED");
            trips.ready(trip.findViewById(R.id.on_the_way_status_text));
            for (long end = System.currentTimeMillis() + 10000; started.equals(OfferDeclineTest.text(trip, R.id.on_the_way_status_text)); trips.step()) {
                org.junit.Assert.assertTrue("the state line stays " + started, System.currentTimeMillis() < end);
            }
        } finally {
            run.close();
        }
    }
}
