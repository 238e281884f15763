package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.api.Identifier;
import app.driver.SettingsScreenModel;
import app.driver3.DriverSessionViewModel;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.settings.SettingsItem;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverSubscriptionDetailsActivity;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A signed-in run against the backend stand-in: the settings list's subscription details entry opens the
 * details page, which shows the subscription the stand-in keeps (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.subscription"})
public class SubscriptionDetailsTest {
    @Test(timeout = 120000)
    public void theDetailsPageShowsTheDriversSubscription() throws Exception {
        Run run = new Run();
        try {
            PluginHost host = (PluginHost) AppGraph.of((DriverApp) run.app).handler.source;
            DriverSessionViewModel session = host.viewModel;
            String token = UUID.randomUUID().toString();
            synchronized (run.backend) {
                run.backend.driver.phone = "+4915112345678";
                run.backend.driver.token = token;
                run.backend.driver.registered = run.backend.driver.active = true;
            }
            host.connectionManager.userToken = Identifier.of(token);
            host.connectionManager.signIn();
            for (long end = System.currentTimeMillis() + 30000; !session.isReady() || session.driverProfile == null; run.step()) {
                assertTrue("not signed in: " + run.backend.printed(), System.currentTimeMillis() < end);
            }
            // The settings screen as the side menu makes it; the driver taps its subscription details entry.
            SettingsScreenModel settings = (SettingsScreenModel) new app.messaging2.ScreenFactory(host.serviceGraph.screenPresenter(), 12).get();
            settings.start();
            settings.handleEvent(new ui.actions.ListAction(ui.actions.ItemChoiceAction.CHOOSE_ITEM, SettingsItem.SUBSCRIPTION_DETAILS));
            DriverSubscriptionDetailsActivity page = run.waitFor(DriverSubscriptionDetailsActivity.class, 20000);
            TextView expired = page.findViewById(R.id.subscription_expired_schedule_duration);
            for (long end = System.currentTimeMillis() + 20000; expired.getText().length() == 0; run.step()) {
                assertTrue("nothing shown: " + run.backend.printed(), System.currentTimeMillis() < end);
            }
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
