package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;
import app.api.Point2;
import app.driver.offer.OrderBasePresenter;
import app.maps.layer.RouteOverlay;
import backend.TripDesk;
import backend.TripOrder;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity;
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Scheduled orders the stand-in keeps, one the driver's and one offered: the main page's pre-orders view counts
 * the driver's; the scheduled jobs page lists each (its time and price, its pick-up and drop-off) under its tab;
 * the offered one, tapped, shows its route on its offer page (the stand-in's estimate, from its pick-up to its drop-off)
 * and, accepted there, is the driver's too, and the main page counts both
 * (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.scheduledjobs"})
public class ScheduledJobsTest {
    @Test(timeout = 180000)
    public void scheduledJobsAreCountedListedAndTaken() throws Exception {
        Run run = new Run();
        try {
            DriverMainActivity main = run.mainPage();
            TextView preorders = main.findViewById(R.id.main_dialog_text);
            assertEquals("Preorders (0)", preorders.getText().toString());
            // Trips' steps run the frames and the clock (the offer page's countdown) and take a launcher an offer starts as the running one.
            Trips trips = new Trips(run);
            TripDesk desk = null;
            for (Object kept : run.backend.desks) {
                desk = kept instanceof TripDesk ? (TripDesk) kept : desk;
            }
            long tomorrow = System.currentTimeMillis() + 86_400_000L;
            TripOrder taken, offered;
            synchronized (run.backend) {
                taken = desk.schedule(52.5200, 13.4050, 52.5470, 13.4050, tomorrow, true);
                offered = desk.schedule(52.5000, 13.3000, 52.5100, 13.3500, tomorrow + 3_600_000L, false);
            }
            trips.printed("scheduled orders: 1 offered, 1 taken");
            for (long end = System.currentTimeMillis() + 20000; !"Preorders (1)".contentEquals(preorders.getText()); trips.step()) {
                assertTrue(preorders.getText().toString(), System.currentTimeMillis() < end);
            }
            run.tap(preorders);
            DriverScheduledJobsActivity page = trips.waitFor(DriverScheduledJobsActivity.class);
            assertEquals("km", Pages.text(page, "unit_selector"));
            assertEquals(Arrays.asList(row(taken, "6.10 USD", "52.52000, 13.40500 → 52.54700, 13.40500")), Lists.rows(run, page, "jobs_list", 1));
            run.tap(Pages.view(page, "offers_tab"));
            String offer = row(offered, "6.77 USD", "52.50000, 13.30000 → 52.51000, 13.35000");
            assertEquals(Arrays.asList(offer), Lists.rows(run, page, "jobs_list", 1));
            // The offer page's countdown runs with the frames (Trips' steps).
            ShadowChoreographer.setPaused(true);
            tapJob(page, offer);
            DriverPreorderOfferActivity offerPage = trips.waitFor(DriverPreorderOfferActivity.class);
            // The page asks for the order's route: the stand-in's estimate, a line from the pick-up to the drop-off, is drawn.
            trips.printed("estimated route of order " + offered.number + ": " + offered.distance + " m");
            RouteOverlay route = ((OrderBasePresenter) offerPage.getPresenter()).orderInfoHelper.orderRoute;
            for (long end = System.currentTimeMillis() + 20000; route.points.size() != 2; trips.step()) {
                assertTrue(route.points.toString(), System.currentTimeMillis() < end);
            }
            assertTrue(route.visible);
            assertEquals(Arrays.asList(offered.pickupLat, offered.pickupLon, offered.dropoffLat, offered.dropoffLon), degrees(route.points));
            // Its back (postpone) shows its arrow, the confirm it stands for hidden; the driver takes the offer instead.
            Run.shows(offerPage.findViewById(R.id.offer_back));
            assertFalse(offerPage.findViewById(R.id.offer_confirm).isShown());
            Trips.tap(trips.ready(offerPage.findViewById(R.id.offer_accept)));
            trips.printed("scheduled order " + offered.number + " taken");
            trips.back(page);
            run.tap(Pages.view(page, "orders_tab"));
            for (long end = System.currentTimeMillis() + 20000; Lists.rows(page, "jobs_list").size() != 2; trips.step()) {
                assertTrue(Lists.rows(page, "jobs_list").toString(), System.currentTimeMillis() < end);
            }
            assertEquals(offer, Lists.rows(page, "jobs_list").get(1));
            run.tap(Pages.view(page, "back_button"));
            for (long end = System.currentTimeMillis() + 20000; !"Preorders (2)".contentEquals(preorders.getText()); trips.step()) {
                assertTrue(preorders.getText().toString(), System.currentTimeMillis() < end);
            }
        } finally {
            run.close();
        }
    }

    /** Taps the row of the page's jobs list that shows text, as the driver does: the list is shown and enabled. */
    static void tapJob(DriverScheduledJobsActivity page, String text) {
        ListView list = Pages.view(page, "jobs_list");
        assertTrue(list.isShown() && list.isEnabled());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Lists.text(list.getChildAt(i)).equals(text)) {
                Run.shows(list.getChildAt(i));
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + Lists.rows(page, "jobs_list"));
    }

    /** The points' latitudes and longitudes, in turn, to the polyline's 1e-5 degrees. */
    static List<Double> degrees(List<?> points) {
        List<Double> degrees = new ArrayList<>();
        for (Object point : points) {
            degrees.add(Math.round(((Point2) point).latitude * 1e5) / 1e5);
            degrees.add(Math.round(((Point2) point).longitude * 1e5) / 1e5);
        }
        return degrees;
    }

    /** A job's row as the page shows it: its time and price, then its pick-up and drop-off. */
    static String row(TripOrder order, String price, String places) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(new Date(order.scheduledAt)) + " · " + price + " | " + places;
    }
}
