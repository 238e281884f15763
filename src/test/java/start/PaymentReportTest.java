package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverPaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A finished trip's payment page (reached from the phone sign-in through the trip page's slider) shows the fare; its
 * report button asks why the passenger didn't pay, and the reason chosen goes to the stand-in as the unpaid trip's
 * report; the give-change button takes the cash once the driver confirms it (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.paymentreport"})
public class PaymentReportTest {
    @Test(timeout = 180000)
    public void theUnpaidTripIsReportedWithItsReasonAndTheCashTakenWithChange() throws Exception {
        Run run = new Run();
        try {
            Trips trips = new Trips(run);
            DriverPaymentActivity payment = trips.finish(trips.trip(trips.offer()));
            trips.printed("order 1 PAYMENT of 610");
            assertEquals("6.10 USD", OfferDeclineTest.text(payment, R.id.payment_amount));
            Trips.tap(payment.findViewById(R.id.report_button));
            AlertDialog reasons = Trips.dialog();
            // The two reasons: not enough funds (first), a wrong price.
            assertTrue(reasons.getButton(DialogInterface.BUTTON_POSITIVE).isShown() && reasons.getButton(DialogInterface.BUTTON_NEUTRAL).isShown());
            Trips.tap(reasons.getButton(DialogInterface.BUTTON_POSITIVE));
            trips.printed("issue report: order 00000000-0000-0002-0000-000000000001 NO_FUNDS");
            Trips.tap(trips.ready(payment.findViewById(R.id.give_change_button)));
            Trips.tap(Trips.dialog().getButton(DialogInterface.BUTTON_POSITIVE));
            trips.printed("order 1 paid 610 of 610 by CASH");
        } finally {
            run.close();
        }
    }
}
