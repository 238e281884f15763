package start;

import static org.junit.Assert.assertEquals;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverEnterAmountActivity;
import com.lanviren.taxi.driver.view.DriverPaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A trip whose tariff leaves the price to the driver (the stand-in's driver-priced tariff), from the phone sign-in
 * through the trip page's slider: the payment page shows the reckoned cost, the driver taps it and types another on
 * the amount page; the confirmed cost is the trip's fare at the stand-in and the cash taken (a sandbox of its own:
 * see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.paymentcostchange"})
public class PaymentCostChangeTest {
    @Test(timeout = 180000)
    public void theDriverChangesTheCostOnThePaymentPage() throws Exception {
        Run run = new Run();
        try {
            ((backend.TripDesk) TripStepsTest.desk(run, backend.TripDesk.class)).driverPriced = true;
            Trips trips = new Trips(run);
            DriverPaymentActivity payment = trips.finish(trips.trip(trips.offer()));
            assertEquals("6.10 USD", OfferDeclineTest.text(payment, R.id.payment_amount));
            Trips.tap(payment.findViewById(R.id.payment_amount));
            DriverEnterAmountActivity amount = trips.waitFor(DriverEnterAmountActivity.class);
            Trips.type(amount.findViewById(R.id.amount_input), "7.50");
            Trips.tap(amount.findViewById(R.id.done_button));
            trips.step();
            assertEquals("7.50 USD", OfferDeclineTest.text(payment, R.id.payment_amount));
            Trips.tap(payment.findViewById(R.id.confirm_button));
            trips.printed("order 1 PAYMENT of 750 (confirmed 750)");
            Trips.tap(trips.ready(payment.findViewById(R.id.pay_cash_button)));
            trips.printed("order 1 paid 750 of 750 by CASH");
        } finally {
            run.close();
        }
    }
}
