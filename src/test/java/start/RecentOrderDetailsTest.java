package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanviren.taxi.android.presentation.rate.RateTripActivity;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverPaymentActivity;
import com.lanviren.taxi.driver.view.DriverRecentJobsActivity;
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * After a trip driven, paid in cash and rated from its pages, the menu's recent jobs open the trip's details: its
 * fare, its date and its addresses, as the stand-in keeps the trip (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.recentorder"})
public class RecentOrderDetailsTest {
    @Test(timeout = 240000)
    public void aFinishedTripsDetailsShowItsFareDateAndAddresses() throws Exception {
        Run run = new Run();
        try {
            Trips trips = new Trips(run);
            com.lanviren.taxi.driver.view.DriverOnTheWayActivity onTheWay = trips.trip(trips.offer());
            app.trips.ActiveTrip order = ((app.driver.DriverOnTheWayController) onTheWay.getPresenter()).order;
            DriverPaymentActivity payment = trips.finish(onTheWay);
            Trips.tap(trips.ready(payment.findViewById(R.id.pay_cash_button)));
            trips.printed("order 1 paid 610 of 610 by CASH");
            for (long end = System.currentTimeMillis() + 10000; order.getState() != app.messages.OrderState.FINISHED_PAID; trips.step()) {
                assertTrue(order.getState().toString(), System.currentTimeMillis() < end);
            }
            Trips.tap(payment.findViewById(R.id.back_button));
            RateTripActivity rating = trips.waitFor(RateTripActivity.class);
            Trips.tap(rating.findViewById(R.id.rate_star_5));
            trips.printed("order 1 rated 5");
            // The rating page closes: the main page comes back in front.
            trips.back(trips.main);
            // The frames run as the run goes on again (the trip's pages had them run by the clock).
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
            backend.TripOrder trip = ((backend.TripDesk) TripStepsTest.desk(run, backend.TripDesk.class)).orders.get(0);

            Menu.open(run, trips.main, RecentJobsTest.RECENT_JOBS);
            DriverRecentJobsActivity jobs = run.waitFor(DriverRecentJobsActivity.class, 30000);
            // The trip's row: its time, its stops' places and its fare.
            String pickUp = String.format(java.util.Locale.US, "%.5f, %.5f", trip.pickupLat, trip.pickupLon);
            String dropOff = String.format(java.util.Locale.US, "%.5f, %.5f", trip.dropoffLat, trip.dropoffLon);
            String time = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(trip.finishedAt));
            assertEquals(time + " | " + pickUp + " | " + dropOff + " | 6.10 USD", Lists.rows(run, jobs, "mainRecentJobsView", 2).get(1));
            Lists.tap(run, jobs, "mainRecentJobsView", time);
            DriverRecentOrderActivity details = run.waitFor(DriverRecentOrderActivity.class, 30000);
            // The stand-in answers the page's route request with the trip's stops.
            assertEquals("2 points", run.printed("route of order 1: ", 20000));
            // The details: the tariff's start price, the trip's start, its length, tariff, base fare, the cash
            // taken (the fare), and its route from the pick-up to the drop-off.
            String started = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(trip.startedAt));
            assertEquals(Arrays.asList("2.50 USD", started, "0 min", "Point to point", "2.50 USD", "6.10 USD", pickUp, dropOff),
                    Lists.rows(run, details, "itemListView", 8));
            // Each stop: its role, its place and its note, and its marker, which shows the stop's picture (the pick-up's,
            // the drop-off's) and no word.
            assertEquals(Arrays.asList("Pick-up | " + pickUp + " | " + pickUp, "Drop-off | " + dropOff + " | " + dropOff),
                    Lists.rows(details, "placesListView"));
            android.view.ViewGroup places = Lists.shown(details, "placesListView");
            for (int i = 0; i < 2; i++) {
                android.widget.TextView marker = places.getChildAt(i).findViewById(R.id.detailItemMarker);
                Run.shows(marker);
                assertTrue(marker.getCompoundDrawablesRelative()[0] != null);
            }
            assertEquals(610L, trip.fare);
        } finally {
            run.close();
        }
    }
}
