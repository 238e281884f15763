package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the phone sign-in and the main page's switch, the stand-in's fixed-price offer opens one offer page, which
 * shows how far the pick-up is, how long the way there takes and the price a kilometre over the main page (paused and
 * stopped); declining it reaches the stand-in and closes the page; the next offer's page is closed by its exit, which
 * sends nothing (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.offerdecline"})
public class OfferDeclineTest {
    @Test(timeout = 180000)
    public void anOfferOpensItsPageOnceWithItsWayToThePickUpAndDecliningClosesIt() throws Exception {
        Run run = new Run();
        try {
            ((backend.TripDesk) TripStepsTest.desk(run, backend.TripDesk.class)).fixedPrice = true;
            Trips trips = new Trips(run);
            DriverPreorderOfferActivity offer = trips.offer();
            trips.printed("offer 1: pick-up 400 m away, 3000 m trip, price 610 USD");
            for (int i = 0; i < 20; i++) {
                trips.step();
            }
            assertEquals(trips.pages().toString(), 1, trips.built(DriverPreorderOfferActivity.class));
            // The main page, covered, was paused and stopped; its screen holds the offer it opened.
            assertEquals(androidx.lifecycle.Lifecycle.State.CREATED, trips.main.getLifecycle().getCurrentState());
            // 400 m at the stand-in's 30 km/h: under a minute, shown as one.
            assertEquals("0.4 km", text(offer, R.id.offer_eta));
            assertEquals("1 min · 0.4 km", text(offer, R.id.offer_price_tag));
            assertEquals("1.20 USD/km", text(offer, R.id.offer_distance_price));
            assertEquals("Decline", text(offer, R.id.offer_reject));
            Trips.tap(offer.findViewById(R.id.offer_reject));
            trips.printed("offer 1 declined");
            closes(trips, offer);
            // The device reports its place again: the stand-in's next offer opens its page, and its exit closes it,
            // sending nothing (the offer stays open at the stand-in).
            TripStepsTest.driveTo(trips.device, new app.api.Location2(52.52, 13.40, System.currentTimeMillis()));
            trips.printed("offer 2: pick-up 400 m away");
            DriverPreorderOfferActivity next = trips.waitFor(DriverPreorderOfferActivity.class);
            assertEquals("Close", text(next, R.id.offer_exit));
            Trips.tap(next.findViewById(R.id.offer_exit));
            closes(trips, next);
            assertFalse(run.backend.printed().toString(), run.backend.printed().toString().matches(".*offer 2 (declined|accepted).*"));
        } finally {
            run.close();
        }
    }

    /** The offer page finishes and goes: the main page comes back in front. */
    static void closes(Trips trips, DriverPreorderOfferActivity page) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; trips.run.page != trips.main; trips.step()) {
            assertTrue("the offer page stays", System.currentTimeMillis() < end);
        }
        assertTrue(page.isFinishing());
    }

    static String text(android.app.Activity page, int id) {
        TextView view = page.findViewById(id);
        assertTrue(view.isShown());
        return view.getText().toString();
    }
}
