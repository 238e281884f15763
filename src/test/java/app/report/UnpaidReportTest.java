/*
 * Builds a cash order in the PAYMENT state whose payment was rejected, registers its payment
 * controller under a controller_id the activity reads back, and triggers the no-funds report from
 * that controller. The report activity is built from the intent the payment activity started, and
 * its texts are compared with the controller's dialog texts. After the block button is clicked,
 * the IssueReport found among the unacknowledged requests is encoded and decoded again before its
 * fields are checked.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.api.RequestMessage;
import app.driver.DriverPaymentController;
import app.interactor.IssueReport;
import app.messages.Order;
import app.messages.OrderMessage;
import app.messages.OrderState;
import app.messages.PaymentIssue;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.trips.ActiveTrip;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.view.DriverPaymentActivity;
import com.lanviren.taxi.driver.view.DriverReportUnpaidActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The unpaid trip report: on a cash trip the payment screen's report opens DriverReportUnpaidActivity, which
 * shows the issue; what the driver types there is reported to the server (IssueReport, message 11903).
 */
@RunWith(RobolectricTestRunner.class)
public class UnpaidReportTest {
    /**
     * Looks the view up by its resource name at runtime, so the id name must exist in the app's
     * resources.
     */
    static TextView view(Activity activity, String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    @Test
    public void cashTripsUnpaidReportShowsTheIssueAndSendsWhatWasPaid() throws Exception {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        PluginHost host = app.session.Hosts.ready(graph);
        OrderMessage message = new OrderMessage();
        message.order = new Order();
        message.order.state = OrderState.PAYMENT;
        message.order.id = new app.api.Identifier(5L, 6L);
        message.order.tariff = new app.messages.Tariff();
        message.order.driverSettings = new app.messages.DriverSettings();
        message.order.prices = new app.messages.OrderPrices();
        message.order.prices.totalCost = new app.api.Money();
        message.order.prices.totalCost.amount = 1250L;
        message.order.prices.totalCost.currency = app.api.Currency.HUF;
        // The tariff cost is the same Money object as the total, not a copy.
        message.order.prices.tariffCost = message.order.prices.totalCost;
        app.api.Payment cash = new app.api.Payment();
        cash.method = app.api.Partner.CASH;
        cash.paymentStatus = app.api.PaymentStatus.REJECTED;
        message.order.payments = new ArrayList<>();
        message.order.payments.add(cash);
        ActiveTrip trip = new ActiveTrip(host.viewModel.clockDrift, message);
        trip.info = new app.tripinfo.TripInfo(message.details);
        trip.info.orderId = new api.OrderId(message.order.id);
        DriverPaymentController screen = new DriverPaymentController(graph.handler, trip, false);
        // The key 41 must match the controller_id extra below, since DriverPaymentActivity is
        // handed its controller through this registry.
        graph.navigation.openScreens.put(41, screen);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriverPaymentActivity.class).putExtra("controller_id", 41);
        DriverPaymentActivity payment = Robolectric.buildActivity(DriverPaymentActivity.class, intent).setup().get();

        // The driver reports that the passenger had no funds (the report menu's first choice).
        screen.onAction(new app.ui.input.PaymentFlowEvent(ui.actions.PaymentFlowAction.REPORT, ui.actions.PaymentErrorType.NO_FUNDS));
        // The report action is expected to start DriverReportUnpaidActivity from the payment
        // activity; its intent is reused to build that activity.
        Intent opened = shadowOf(payment).getNextStartedActivity();
        assertEquals(DriverReportUnpaidActivity.class.getName(), opened.getComponent().getClassName());
        DriverReportUnpaidActivity report = Robolectric.buildActivity(DriverReportUnpaidActivity.class, opened).setup().get();
        app.localization.LocalizedText texts = screen.dialogTexts();
        assertEquals(texts.insufficientFundsMessage(), view(report, "report_unpaid_title").getText().toString());
        assertEquals(texts.issueReviewMessage(), view(report, "report_unpaid_text").getText().toString());

        ((com.lanviren.taxi.design.customviews.TextField) report.findViewById(com.lanviren.taxi.driver.R.id.report_unpaid_input)).setText("4,5");
        // The typed "4,5" uses a comma as decimal separator and is expected to arrive as 450, so
        // the paid amount is kept in hundredths.
        view(report, "report_unpaid_block").performClick();
        IssueReport sent = null;
        // The list's own monitor is held while walking the queued envelopes and their messages.
        synchronized (host.viewModel.unacknowledged) {
            for (RequestMessage envelope : host.viewModel.unacknowledged) {
                for (Object m : envelope.messages) {
                    if (m instanceof IssueReport) {
                        // If several reports were queued, the last one found is the one checked.
                        sent = (IssueReport) m;
                    }
                }
            }
        }
        // As the socket writes it and the server reads it.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // If no IssueReport was queued, sent is still null here and this throws
        // NullPointerException.
        sent.writeTo(new app.encoding.EncoderAdapter(out, 3), true, null);
        // Decoding the written bytes with the message registry checks the report as the server
        // would read it, not just the object in memory.
        sent = (IssueReport) new app.protocol.Reader(new ByteArrayInputStream(out.toByteArray())).read(new app.messages.MessageRegistry());
        assertEquals(message.order.id, sent.orderId);
        assertEquals(PaymentIssue.NO_FUNDS, sent.issue);
        assertEquals(Long.valueOf(450L), sent.paid.amount);
    }
}
