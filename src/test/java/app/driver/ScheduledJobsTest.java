/*
 * Robolectric tests that open the scheduled jobs screen through the router as the program does,
 * then show it in DriverScheduledJobsActivity. They check the rows its jobs list adapter exposes
 * and which tab is checked. open builds the session by hand, starts the launcher activity and
 * captures the intent the router starts. show builds the activity from that intent and checks that
 * it is bound to the same PreordersScreen. Jobs and offers are put into the screen's stores before
 * show, or between looper idles, so the list can be read after each change.
 */
package app.driver;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.ListView;

import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScheduledJobsTest {
    /**
     * Shared by open, show and the tests: the session, the opened screen, and the intent that show
     * replays into the activity.
     */
    PluginHost host;
    PreordersScreen screen;
    Intent next;

    /** Opens the scheduled jobs the way the program does (ScreenFactory 14, ActivityNavigator 19). */
    void open() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        graph.handler.acquire(new Object());
        host.viewModel.vehicleState = new app.messages.VehicleState();
        host.viewModel.ordersState = new app.messages.TripConfig();
        app.messages.ConfigValue profile = new app.messages.ConfigValue();
        profile.timestamp = 1L;
        host.viewModel.onMessage(profile).test().assertComplete();
        host.viewModel.stateHolder.locale = app.money.AppLocale.DEFAULT;
        host.viewModel.tripConfig = host.viewModel.ordersState;
        app.messaging2.ScreenPresenter opener = (app.messaging2.ScreenPresenter) host.serviceGraph.navigationModule.router;
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        // Drains the launcher's own started activity, so the next one read is the router's.
        Shadows.shadowOf(launcher).getNextStartedActivity();
        // ScreenFactory 14 makes the screen and ActivityNavigator 19 starts its activity. Nothing
        // happens until the result is subscribed.
        opener.open(null, new app.messaging2.ScreenFactory(opener, 14), new app.messaging2.ActivityNavigator(opener, 19)).subscribe();
        next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(DriverScheduledJobsActivity.class.getName(), next.getComponent().getClassName());
        // The screen is found in openScreens under the intent's controller_id key.
        screen = (PreordersScreen) graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
    }

    DriverScheduledJobsActivity show() {
        DriverScheduledJobsActivity page = Robolectric.buildActivity(DriverScheduledJobsActivity.class, next).setup().get();
        // The activity must pick up the existing screen by that key, not make another.
        assertSame(screen, page.getPresenter());
        // Idling runs queued main-thread work so the list is filled before rows are read.
        ShadowLooper.idleMainLooper();
        return page;
    }

    /**
     * Copies the adapter's items in order. It returns an empty list when no adapter is set.
     */
    static List<Object> shown(DriverScheduledJobsActivity page) {
        ListView list = page.findViewById(R.id.jobs_list);
        List<Object> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getItem(i));
        }
        return rows;
    }

    @Test
    public void scheduledJobsOpenInTheirActivityAndShowTheHeldJobs() {
        open();
        app.messages.OrderMessage message = new app.messages.OrderMessage();
        message.order = new app.messages.Order();
        message.order.state = app.messages.OrderState.ASSIGNED;
        message.order.scheduledTime = 86_400_000L;
        message.order.id = new app.api.Identifier(5L, 6L);
        app.trips.ActiveTrip job = new app.trips.ActiveTrip(host.viewModel.clockDrift, message);
        // Put before show, so the first render already holds the job.
        screen.orderRepository.put(job);
        DriverScheduledJobsActivity page = show();
        // The orders' tab is the starting one while scheduled orders are held, and its list shows them.
        assertEquals(Collections.singletonList(job), shown(page));
        assertTrue(((CompoundButton) page.findViewById(R.id.orders_tab)).isChecked());
    }

    @Test
    public void withoutOrdersTheOffersTabStartsAndFollowsTheOffers() {
        open();
        app.trips.Trip first = PreordersScreenTest.offer(3L), second = PreordersScreenTest.offer(7L);
        screen.orderHandler.put(first);
        DriverScheduledJobsActivity page = show();
        assertTrue(((CompoundButton) page.findViewById(R.id.offers_tab)).isChecked());
        assertEquals(Collections.singletonList(first), shown(page));
        // A new offer reaches the shown list; a dismissed one leaves it.
        screen.orderHandler.put(second);
        ShadowLooper.idleMainLooper();
        // Compared as sets, since the order of the two offers in the list is not checked.
        assertEquals(new java.util.HashSet<>(Arrays.asList(first, second)), new java.util.HashSet<>(shown(page)));
        screen.orderHandler.dismiss(first);
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList(second), shown(page));
        // The orders' tab shows the (no) orders.
        page.findViewById(R.id.orders_tab).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.emptyList(), shown(page));
        assertFalse(((CompoundButton) page.findViewById(R.id.offers_tab)).isChecked());
    }
}
