package start;

import static org.junit.Assert.assertEquals;

import com.lanviren.taxi.android.presentation.rate.RateTripActivity;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverPaymentActivity;
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * After a whole trip (from the phone sign-in: offer, trip page, cash on the payment page, stars on the rating page),
 * the driver, still online, gets the stand-in's next offer, whose page opens and shows its way to the pick-up (the
 * offer page reads the driver's orders, none running now; a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.nextoffer"})
public class NextOfferTest {
    @Test(timeout = 180000)
    public void aFinishedTripIsFollowedByTheNextOffer() throws Exception {
        Run run = new Run();
        try {
            Trips trips = new Trips(run);
            DriverPaymentActivity payment = trips.finish(trips.trip(trips.offer()));
            Trips.tap(trips.ready(payment.findViewById(R.id.pay_cash_button)));
            trips.printed("order 1 paid 610 of 610 by CASH");
            // The paid order reaches the page before the driver leaves it.
            app.trips.ActiveTrip order = ((app.driver.DriverPaymentController) payment.getPresenter()).orderState;
            for (long end = System.currentTimeMillis() + 10000; order.getState() != app.messages.OrderState.FINISHED_PAID; trips.step()) {
                org.junit.Assert.assertTrue(String.valueOf(order.getState()), System.currentTimeMillis() < end);
            }
            Trips.tap(trips.ready(payment.findViewById(R.id.back_button)));
            RateTripActivity rating = trips.waitFor(RateTripActivity.class);
            Trips.tap(rating.findViewById(R.id.rate_star_5));
            trips.printed("order 1 rated 5");
            // The rating page closes: the main page comes back in front.
            trips.back(trips.main);
            // The device reports its place again: the stand-in offers the next order.
            TripStepsTest.driveTo(trips.device, new app.api.Location2(52.52, 13.40, System.currentTimeMillis()));
            trips.printed("offer 2: pick-up 400 m away");
            DriverPreorderOfferActivity next = trips.waitFor(DriverPreorderOfferActivity.class);
            for (int i = 0; i < 10; i++) {
                trips.step();
            }
            assertEquals("0.4 km", OfferDeclineTest.text(next, R.id.offer_eta));
            assertEquals("[]", trips.errors.toString());
        } finally {
            run.close();
        }
    }
}
