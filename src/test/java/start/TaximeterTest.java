package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.api.Location2;
import app.trips.ActiveTrip;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The accepted offer's trip page (from the phone sign-in and the main page's switch), once the ride has begun:
 * its fare and distance lines run with the metres the device drives, as the stand-in counts them (its tariff:
 * 250 and 120 a km), half way to the drop-off and then at it (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.taximeter"})
public class TaximeterTest {
    @Test(timeout = 180000)
    public void theRidesFareAndDistanceRunAsTheDeviceMoves() throws Exception {
        Run run = new Run();
        try {
            Trips trips = new Trips(run);
            DriverOnTheWayActivity trip = trips.trip(trips.offer());
            ActiveTrip order = ((app.driver.DriverOnTheWayController) trip.getPresenter()).order;
            trips.slide(trip, "order 1 ARRIVED");
            TripStepsTest.driveTo(trips.device, order.getStop(0).location);
            trips.slide(trip, "order 1 TRANSFERRING");
            Location2 from = order.getStop(0).location;
            Location2 to = order.getStop(1).location;
            TripStepsTest.driveTo(trips.device, new Location2((from.latitude + to.latitude) / 2, (from.longitude + to.longitude) / 2, 0L));
            String half = meter(trips, trip);
            TripStepsTest.driveTo(trips.device, to);
            String all = meter(trips, trip);
            assertNotEquals(half, all);
        } finally {
            run.close();
        }
    }

    /** Waits for the page's fare line to show the fare of the metres the stand-in counted; gives the distance line (in km). */
    static String meter(Trips trips, DriverOnTheWayActivity trip) throws Exception {
        backend.TripOrder served = ((backend.TripDesk) TripStepsTest.desk(trips.run, backend.TripDesk.class)).orders.get(0);
        for (long end = System.currentTimeMillis() + 30000; ; trips.step()) {
            String fare = String.format(java.util.Locale.ROOT, "%.2f", Math.round(250 + 120 * served.driven / 1000.0) / 100.0);
            if (served.driven > 0 && OfferDeclineTest.text(trip, R.id.on_the_way_fare_text).contains(fare)) {
                break;
            }
            assertTrue("the fare line shows " + OfferDeclineTest.text(trip, R.id.on_the_way_fare_text) + ", not " + fare,
                    System.currentTimeMillis() < end);
        }
        String distance = OfferDeclineTest.text(trip, R.id.on_the_way_meter_distance);
        assertEquals(String.format(java.util.Locale.ROOT, "%.1f", served.driven / 1000.0), distance);
        return distance;
    }
}
