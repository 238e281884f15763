package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity;
import com.lanviren.taxi.driver.view.DriverTimeInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * On the offer page (reached from the phone sign-in and the main page's switch), the estimate opens the choice of
 * arrival times; its other time opens the minutes input page, whose set button takes a number only; the minutes
 * set there are the arrival time that accepting the offer sends to the stand-in (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.offerarrivaltime"})
public class OfferArrivalTimeTest {
    @Test(timeout = 180000)
    public void theDriversOwnArrivalTimeGoesWithTheAccept() throws Exception {
        Run run = new Run();
        try {
            Trips trips = new Trips(run);
            DriverPreorderOfferActivity offer = trips.offer();
            Trips.tap(offer.findViewById(R.id.offer_estimate));
            assertEquals(9, Trips.dialog().getListView().getAdapter().getCount());
            Trips.choose("Other time");
            DriverTimeInputActivity time = trips.waitFor(DriverTimeInputActivity.class);
            assertFalse(time.findViewById(R.id.submit_button).isEnabled());
            Trips.type(time.findViewById(R.id.input), "7");
            Trips.tap(time.findViewById(R.id.submit_button));
            // The minutes page closes and the offer page comes back in front.
            trips.back(offer);
            assertTrue(time.isFinishing());
            Trips.tap(offer.findViewById(R.id.offer_accept));
            trips.printed("offer 1 accepted: trip to the pick-up");
            trips.printed("order 1: at the pick-up in 420 s");
        } finally {
            run.close();
        }
    }
}
