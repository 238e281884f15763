/*
 * Follows the recent jobs list from the launcher to its activity and then to its content. The
 * session is built by hand on a cleared graph, fed a config message, and the router then opens
 * screen kind 11 through navigator 14. The launcher's started intent names
 * DriverRecentJobsActivity and carries the id under which the router stored the presenter. The
 * test then answers the server request the list made with one paid order, and checks that the view
 * updates show that order and do not show the empty state.
 */
package com.lanviren.taxi.driver.view;

import static org.junit.Assert.*;

import android.content.Intent;

import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DriverRecentJobsActivityTest {
    @Test
    public void recentJobsOpenInTheirActivity() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        // Clearing the graph's items first means no state left by an earlier test leaks into this
        // session.
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        // The handler must point at this host before acquire, so that the work it starts runs
        // against this session.
        graph.handler.source = host;
        graph.handler.acquire(new Object());
        host.viewModel.vehicleState = new app.messages.VehicleState();
        host.viewModel.ordersState = new app.messages.TripConfig();
        app.messages.ConfigValue profile = new app.messages.ConfigValue();
        profile.timestamp = 1L;
        // assertComplete only passes if the message was handled without waiting, so the profile is
        // in place before the screen opens.
        host.viewModel.onMessage(profile).test().assertComplete();
        app.messaging2.ScreenPresenter opener = (app.messaging2.ScreenPresenter) host.serviceGraph.navigationModule.router;
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        // This first call takes the intent the launcher started on its own, so the next call
        // returns only the one that open() starts.
        Shadows.shadowOf(launcher).getNextStartedActivity();
        // The recent jobs list (the side menu's entry: ScreenFactory 11, TransactionsPresenter in its jobs mode).
        opener.open(null, new app.messaging2.ScreenFactory(opener, 11), new app.messaging2.ActivityNavigator(opener, 14)).subscribe();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(DriverRecentJobsActivity.class.getName(), next.getComponent().getClassName());
        // The default 0 is used only if the extra is missing, and then the lookup does not find
        // the router's presenter.
        Object screen = graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
        DriverRecentJobsActivity page = Robolectric.buildActivity(DriverRecentJobsActivity.class, next).setup().get();
        assertSame(screen, page.getPresenter());
        // What the screen's start asks first (its start as a whole fails today, see the report).
        ((app.driver.TransactionsPresenter) screen).loadGeneration(-1L);
        // The list asks the server for the driver's jobs; it answers with one finished order.
        io.reactivex.rxjava3.subjects.MaybeSubject reply = host.viewModel.pending.values().iterator().next();
        app.messages.OrderListMessage jobs = new app.messages.OrderListMessage();
        app.messages.Order order = new app.messages.Order();
        order.id = new app.api.Identifier(5L, 6L);
        order.state = app.messages.OrderState.FINISHED_PAID;
        // 86_400_000 ms is one day, so the order's update time is 100 days after the epoch.
        order.updatedAt = 86_400_000L * 100;
        jobs.orders = new java.util.ArrayList<>(java.util.Collections.singletonList(order));
        reply.onSuccess(jobs);
        // The reply is delivered through the main looper, so the looper has to run before the
        // presenter's updates are read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Object shownJobs = null, noOrders = null;
        for (Object o : ((app.driver.TransactionsPresenter) screen).viewUpdates().test().values()) {
            app.model.TaggedValue v = (app.model.TaggedValue) o;
            if (v.type.name().equals("SHOW_JOBS")) shownJobs = v.value;
            if (v.type.name().equals("SHOW_NO_ORDERS")) noOrders = v.value;
        }
        assertEquals(Boolean.FALSE, noOrders);
        // SHOW_JOBS carries a map of lists. Its first list holds the order, turned into an
        // ActiveTrip whose id is the order id.
        java.util.List day = (java.util.List) ((java.util.Map) shownJobs).values().iterator().next();
        assertEquals(order.id, ((app.trips.ActiveTrip) day.get(0)).getId());
    }
}
