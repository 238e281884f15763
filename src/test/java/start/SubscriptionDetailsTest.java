package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverSubscriptionDetailsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the main page's side menu, the settings list's subscription details entry ("Billing plan") opens the
 * details page, which shows the subscription the backend stand-in keeps (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.subscription"})
public class SubscriptionDetailsTest {
    @Test(timeout = 120000)
    public void theDetailsPageShowsTheDriversSubscription() throws Exception {
        Run run = new Run();
        try {
            Pages.tap(Pages.row(run, Pages.settings(run, run.mainPage()), "list", "Billing plan"));
            DriverSubscriptionDetailsActivity page = run.waitFor(DriverSubscriptionDetailsActivity.class, 20000);
            TextView expired = page.findViewById(R.id.subscription_expired_schedule_duration);
            for (long end = System.currentTimeMillis() + 20000; expired.getText().length() == 0; run.step()) {
                assertTrue("nothing shown: " + run.backend.printed(), System.currentTimeMillis() < end);
            }
            // The earlier subscription's section is laid out on the screen, below the current one's.
            Lists.shown(page, "subscription_expired_exceptions");
            for (int id : new int[] {R.id.subscription_expired_note, R.id.subscription_expired_schedule_duration,
                    R.id.subscription_expired_schedule, R.id.subscription_expired_exceptions}) {
                onScreen(page.findViewById(id));
            }
            onScreen(((RecyclerView) page.findViewById(R.id.subscription_expired_exceptions)).getChildAt(0));
            // The stand-in's weekly pass from 2026-12-14, paused on the 17th, and the week before it.
            assertEquals("Weekly pass", text(page, R.id.subscription_available_type));
            assertEquals("Renews on 2026-12-21", text(page, R.id.subscription_available_note));
            assertEquals("7 days: 2026-12-14 to 2026-12-20", text(page, R.id.subscription_available_schedule_duration));
            assertEquals("Mon-Fri 08:00-18:00", text(page, R.id.subscription_available_schedule));
            assertEquals("2026-12-17 Paused", row(page, R.id.subscription_available_schedule_stops));
            assertEquals("Ended on 2026-12-13", text(page, R.id.subscription_expired_note));
            assertEquals("7 days: 2026-12-07 to 2026-12-13", expired.getText().toString());
            assertEquals("2026-12-09 Hours 10:00-14:00", row(page, R.id.subscription_expired_exceptions));
        } finally {
            run.close();
        }
    }

    /** Fails unless view is shown, laid out with a size and wholly within the screen. */
    static void onScreen(android.view.View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(view + " is not on the screen", view != null && view.isShown() && view.getHeight() > 0
                && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
    }

    static String text(DriverSubscriptionDetailsActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The list's only row, laid out: its date and value. */
    static String row(DriverSubscriptionDetailsActivity page, int id) {
        RecyclerView list = page.findViewById(id);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        return ((TextView) list.getChildAt(0).findViewById(R.id.subscription_exception_date)).getText() + " "
                + ((TextView) list.getChildAt(0).findViewById(R.id.subscription_exception_value)).getText();
    }
}
