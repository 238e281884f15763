/*
 * Opens the recent jobs screen the way the side menu does, then checks what it shows and how its
 * views behave. The helper builds a fresh host whose session holds a vehicle, trip config and
 * profile. It starts the launcher, has the router open the screen, and builds
 * DriverRecentJobsActivity from the intent the launcher fired. The tests then answer the screen's
 * pending server request, or use its slot view and back button.
 */
package app.selectors;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverRecentJobsActivity;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScreenViewsTest {
    private PluginHost host;
    private AppGraph graph;

    /** The recent jobs screen as the side menu opens it, in its activity. */
    private ActivityController<DriverRecentJobsActivity> openRecentJobs() {
        graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        // Items are cleared before the new host is made, so the shared graph keeps nothing from an
        // earlier host.
        graph.items.clear();
        host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        // Acquiring through the handler makes the new host the run in use before the session is
        // filled in.
        graph.handler.acquire(new Object());
        host.viewModel.vehicleState = new app.messages.VehicleState();
        host.viewModel.ordersState = new app.messages.TripConfig();
        app.messages.ConfigValue profile = new app.messages.ConfigValue();
        profile.timestamp = 1L;
        // The profile, with timestamp 1, goes through onMessage, and its completion is asserted at
        // once.
        host.viewModel.onMessage(profile).test().assertComplete();
        app.messaging2.ScreenPresenter opener = (app.messaging2.ScreenPresenter) host.serviceGraph.navigationModule.router;
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        // Takes the launcher's own start intent off the queue first. The next read then returns
        // only the intent fired by the router's open call.
        Shadows.shadowOf(launcher).getNextStartedActivity();
        opener.open(null, new app.messaging2.ScreenFactory(opener, 11), new app.messaging2.ActivityNavigator(opener, 14)).subscribe();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        return Robolectric.buildActivity(DriverRecentJobsActivity.class, next).setup();
    }

    @Test
    public void recentJobsShowTheirTitleAndTheTripsTheServerSends() {
        DriverRecentJobsActivity page = openRecentJobs().get();
        app.jobsui.JobsListScreen view = (app.jobsui.JobsListScreen) page.getScreenModel();
        assertNotNull(view.texts().jobsTitle());
        assertEquals(view.texts().jobsTitle(), ((TextView) page.findViewById(R.id.title)).getText().toString());
        // The server answers the screen's request with one finished order.
        io.reactivex.rxjava3.subjects.MaybeSubject reply = host.viewModel.pending.values().iterator().next();
        app.messages.OrderListMessage jobs = new app.messages.OrderListMessage();
        app.messages.Order order = new app.messages.Order();
        order.id = new app.api.Identifier(5L, 6L);
        order.state = app.messages.OrderState.FINISHED_PAID;
        // 86_400_000 ms is one day, so updatedAt lies 100 days after the epoch.
        order.updatedAt = 86_400_000L * 100;
        jobs.orders = new java.util.ArrayList<>(java.util.Collections.singletonList(order));
        reply.onSuccess(jobs);
        ShadowLooper.idleMainLooper();
        app.list.RecyclerListView list = (app.list.RecyclerListView) page.getJobsList().getValue();
        // One order yields two adapter items: the order sits at index 1, after one other entry.
        assertEquals(2, list.adapter.getItemCount());
        assertEquals(order.id, ((app.trips.ActiveTrip) list.items.get(1)).getId());
    }

    @Test
    public void theBackButtonClosesTheScreenAndTypedTextReachesTheSlot() {
        ActivityController<DriverRecentJobsActivity> controller = openRecentJobs();
        DriverRecentJobsActivity page = controller.get();
        app.driver.TransactionsPresenter screen = (app.driver.TransactionsPresenter) page.getPresenter();
        // A slot's text watcher (kept as a view tag) hands each typed text on, and a new one replaces it.
        app.driver.ViewSlot.SlotView title = (app.driver.ViewSlot.SlotView) new app.driver.ViewSlot("title").apply(page);
        java.util.List<String> typed = new java.util.ArrayList<>();
        title.setOnTextChanged(s -> typed.add("old " + s));
        // Setting a second watcher replaces the first. Typing "abc" therefore records only "abc",
        // with no "old " entry.
        title.setOnTextChanged(typed::add);
        ((TextView) title.view).setText("abc");
        assertEquals(java.util.Collections.singletonList("abc"), typed);
        page.findViewById(R.id.back_button).performClick();
        ShadowLooper.idleMainLooper();
        // The looper is idled after the click so the close work runs before the presenter's
        // attachment is checked.
        assertFalse(screen.isAttached());
    }
}
