/*
 * Checks the two-way binding between a router-opened TransactionsPresenter and the
 * DriverRecentJobsActivity that shows it. The test gives a session vehicle, orders and profile
 * state, then opens screen 11 through the router. It builds the activity from the started intent,
 * so the activity's presenter is the screen registered under that intent's controller_id. A reply
 * to the screen's job request fills the list. State posted while the activity is stopped does not
 * reach its view until it resumes, and the view's back button closes the screen.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.driver.TransactionsPresenter;
import app.jobsbinding.JobsListBinding;
import app.jobsui.JobsListScreen;
import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.view.DriverRecentJobsActivity;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OverlayActivityTrackerTest {
    @Test
    public void aRouterOpenedScreensStateReachesItsViewAndItsViewsEventsReachTheScreen() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        graph.handler.acquire(new Object());
        host.viewModel.vehicleState = new app.messages.VehicleState();
        host.viewModel.ordersState = new app.messages.TripConfig();
        app.messages.ConfigValue profile = new app.messages.ConfigValue();
        profile.timestamp = 1L;
        // The profile message is handled as the server would send it; assertComplete fails the
        // test unless handling has finished without error at this point.
        host.viewModel.onMessage(profile).test().assertComplete();
        app.messaging2.ScreenPresenter opener = (app.messaging2.ScreenPresenter) host.serviceGraph.navigationModule.router;
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        // The launcher's own start intent is taken off the queue.
        Shadows.shadowOf(launcher).getNextStartedActivity();
        // The recent jobs list, opened as the side menu opens it, comes forward in its activity.
        opener.open(null, new app.messaging2.ScreenFactory(opener, 11), new app.messaging2.ActivityNavigator(opener, 14)).subscribe();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        // The screen is found in the open-screen map by the intent's controller_id.
        TransactionsPresenter screen = (TransactionsPresenter) graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
        ActivityController<DriverRecentJobsActivity> controller = Robolectric.buildActivity(DriverRecentJobsActivity.class, next).setup();
        DriverRecentJobsActivity page = controller.get();
        // The activity built from that intent resolves the same presenter instance.
        assertSame(screen, page.getPresenter());
        JobsListBinding views = (JobsListBinding) ((JobsListScreen) page.getScreenModel()).binding;
        // The screen asks the server for the driver's jobs and publishes the answer: its view shows
        // the jobs by day and hides the placeholder.
        screen.loadGeneration(-1L);
        app.messages.OrderListMessage jobs = new app.messages.OrderListMessage();
        app.messages.Order order = new app.messages.Order();
        order.id = new app.api.Identifier(5L, 6L);
        order.state = app.messages.OrderState.FINISHED_PAID;
        // 86,400,000 ms is one day, so updatedAt is 8,640,000,000 ms, exactly one hundred days
        // after the epoch; the one job falls into a single day section.
        order.updatedAt = 86_400_000L * 100;
        jobs.orders = new ArrayList<>(Collections.singletonList(order));
        // This takes whichever pending entry comes first, so it relies on the job request being
        // the only one pending, and completes it with the job list.
        host.viewModel.pending.values().iterator().next().onSuccess(jobs);
        // Idling the main looper delivers the posted results to the view.
        ShadowLooper.idleMainLooper();
        // The section adapter's first secondary entry is the day section, and its items hold the
        // job as an ActiveTrip.
        java.util.List day = ((app.settings2.Section) views.jobsList.sectionAdapter.secondary.get(0)).items;
        assertEquals(order.id, ((app.trips.ActiveTrip) day.get(0)).getId());
        assertEquals(Boolean.FALSE, views.emptyMessage.visibleValue.value);
        assertEquals(Boolean.FALSE, views.progress.visibleValue.value);
        // Stopped, the view no longer follows the screen; back in front, it follows it again.
        controller.pause().stop();
        // While stopped, this post leaves the empty message hidden, as it was after the list
        // arrived.
        screen.postValue(app.events.JobsListEvent.SHOW_NO_ORDERS, Boolean.TRUE);
        assertEquals(Boolean.FALSE, views.emptyMessage.visibleValue.value);
        controller.restart().resume();
        // After restart and resume, the same post reaches the view.
        screen.postValue(app.events.JobsListEvent.SHOW_NO_ORDERS, Boolean.TRUE);
        assertEquals(Boolean.TRUE, views.emptyMessage.visibleValue.value);
        // The view's back button closes the screen.
        views.backButton.clicks.onNext(Boolean.TRUE);
        assertTrue(screen.closed);
    }
}
