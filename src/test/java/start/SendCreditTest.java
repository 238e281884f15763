package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.MoneyPages.*;

import android.widget.EditText;
import backend.AccountDesk;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import com.lanviren.taxi.driver.view.account.transfer.DriverRecipientSearchActivity;
import com.lanviren.taxi.driver.view.account.transfer.DriverSendCreditActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A driver with 6.10 USD sends 2.50 USD to another driver from the credit page (opened by the side menu's
 * credit entry): the transfer button opens the recipient search, a
 * number that no driver has finds no one, a part of the other driver's number finds them, so does a part of their
 * vehicle's plate (the search's type chosen in its dialog) and their number picked from the device's contacts (the
 * contacts button), chosen by a tap, and
 * the send page takes the amount (one beyond the balance is refused); the stand-in moves it from the driver's
 * account to the other driver's, and the credit page shows what is left (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.sendcredit"})
public class SendCreditTest {
    @Test(timeout = 180000)
    public void creditGoesToTheRecipientFoundByNumber() throws Exception {
        Run run = new Run();
        try {
            earned(run);
            DriverCreditInfoActivity credit = creditPage(run);
            until(run, () -> text(credit, "balance").equals("6.10 USD"), 20000);
            tap(credit, "secondary_action");
            DriverRecipientSearchActivity search = run.waitFor(DriverRecipientSearchActivity.class, 20000);
            until(run, () -> text(search, "search_type").equals("By phone number"), 10000);
            Run.shows(view(search, "user_icon"));
            Run.shows(view(search, "contacts_button"));

            ((EditText) view(search, "input")).setText("5550999");
            assertEquals("0", run.printed("recipients for 5550999: ", 20000));
            until(run, () -> view(search, "empty_message").isShown(), 10000);
            assertTrue(rows(search, "recipients_list").isEmpty() || !view(search, "recipients_list").isShown());

            ((EditText) view(search, "input")).setText("555017");
            assertEquals("1", run.printed("recipients for 555017: ", 20000));
            until(run, () -> rows(search, "recipients_list").contains("Mara Ionescu, +14155550177"), 10000);
            assertFalse(view(search, "empty_message").isShown());

            // By vehicle plate number, chosen in the type's dialog: a part of the plate finds the driver of that vehicle.
            tap(search, "search_type");
            answer(run, "By vehicle plate number");
            until(run, () -> text(search, "search_type").equals("By vehicle plate number"), 10000);
            ((EditText) view(search, "input")).setText("mi 40");
            assertEquals("1", run.printed("recipients by plate MI40: ", 20000));
            until(run, () -> rows(search, "recipients_list").contains("Mara Ionescu, B-MI 4021"), 10000);

            // By phone number again: the contacts button opens the device's contact picker, and the number of the
            // contact picked is the query.
            tap(search, "search_type");
            answer(run, "By phone number");
            until(run, () -> text(search, "search_type").equals("By phone number"), 10000);
            tap(search, "contacts_button");
            run.step();
            pickContact(run, search, "+1 415-555-0177");
            assertEquals("+1 415-555-0177", text(search, "input"));
            assertEquals("1", run.printed("recipients for 14155550177: ", 20000));
            until(run, () -> rows(search, "recipients_list").contains("Mara Ionescu, +14155550177"), 10000);
            tapRow(search, "recipients_list", "Mara Ionescu, +14155550177");

            DriverSendCreditActivity send = run.waitFor(DriverSendCreditActivity.class, 20000);
            assertEquals("Mara Ionescu, +14155550177", text(send, "recipient"));
            Run.shows(view(send, "avatar"));
            assertFalse(view(send, "send_button").isEnabled());
            // A transfer the server answers with nothing failed: the page says so.
            backend.Desk silent = (session, m) -> m instanceof app.messages.ProfileRequest;
            synchronized (run.backend) {
                run.backend.desks.add(0, silent);
            }
            ((EditText) view(send, "amount_input")).setText("1.00");
            run.step();
            tap(send, "send_button");
            until(run, () -> view(send, "status").isShown() && view(send, "send_button").isEnabled(), 10000);
            synchronized (run.backend) {
                run.backend.desks.remove(silent);
            }
            // More than the balance: the stand-in refuses it, and the page says the send failed.
            ((EditText) view(send, "amount_input")).setText("9.00");
            run.step();
            tap(send, "send_button");
            assertEquals("900 to " + account(run).drivers.get(0).accountId + " refused", run.printed("transfer of ", 20000));
            until(run, () -> view(send, "status").isShown() && text(send, "status").equals("G\u1eedi t\u00edn d\u1ee5ng kh\u00f4ng th\u00e0nh c\u00f4ng"), 10000);
            assertEquals("Comment (optional)", String.valueOf(((EditText) view(send, "comment_input")).getHint()));
            ((EditText) view(send, "amount_input")).setText("2.50");
            run.step();
            tap(send, "send_button");
            assertEquals("USD to Mara Ionescu: balance 360, Mara Ionescu's 1250", run.printed("transfer 250 ", 20000));
            until(run, () -> view(send, "done_button").isShown(), 10000);
            assertTrue(text(send, "status"), text(send, "status").contains("2.50 USD, Mara Ionescu"));
            AccountDesk account = account(run);
            assertEquals(360L, account.balance());
            assertEquals(1250L, account.drivers.get(0).balance);

            tap(send, "done_button");
            until(run, () -> send.isFinishing() && search.isFinishing() && text(credit, "balance").equals("3.60 USD"), 10000);
        } finally {
            run.close();
        }
    }
}
