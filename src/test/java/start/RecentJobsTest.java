package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanviren.taxi.driver.view.DriverMainActivity;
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
 * After a paid trip (the stand-in keeps it), the side menu's recent jobs entry opens the recent jobs: a row
 * for the trip's day, and the trip's row with its time and fare; a tapped trip opens its details (a sandbox
 * of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.recentjobs"})
public class RecentJobsTest {
    /** The menu's recent jobs entry as it shows. */
    static final String RECENT_JOBS = "C\u00f4ng vi\u1ec7c g\u1ea7n \u0111\u00e2y";

    @Test(timeout = 120000)
    public void theRecentJobsShowThePaidTripAndOpenIt() throws Exception {
        Run run = new Run();
        try {
            backend.TripOrder trip = Lists.paidTrip(run);
            DriverMainActivity main = run.mainPage();
            Menu.open(run, main, RECENT_JOBS);
            DriverRecentJobsActivity jobs = run.waitFor(DriverRecentJobsActivity.class, 30000);
            Date finished = new Date(trip.finishedAt);
            assertEquals(Arrays.asList(DateFormat.getDateInstance(DateFormat.MEDIUM).format(finished),
                    DateFormat.getTimeInstance(DateFormat.SHORT).format(finished) + " | 52.52000, 13.40500 | 52.54700, 13.40500 | 6.10 USD"),
                    Lists.rows(run, jobs, "mainRecentJobsView", 2));
            Lists.tap(run, jobs, "mainRecentJobsView", DateFormat.getTimeInstance(DateFormat.SHORT).format(finished));
            DriverRecentOrderActivity order = run.waitFor(DriverRecentOrderActivity.class, 30000);
            // The trip's details: its tariff, and its route from the pick-up to the drop-off.
            assertTrue(Lists.rows(order, "itemListView").contains("Point to point"));
            assertTrue(Lists.rows(order, "placesListView").toString(), Lists.rows(order, "placesListView").get(0).startsWith("Pick-up")
                    && Lists.rows(order, "placesListView").get(1).startsWith("Drop-off"));
        } finally {
            run.close();
        }
    }
}
