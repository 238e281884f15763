/*
 * Checks that the route renderer is one instance for the whole app, whichever of the run's graphs
 * provides it. It also checks that a calendar event given to it leads to a calendar insert intent,
 * started in a new task, that carries the event's title, location and begin time.
 */
package app.rendering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.CalendarContract;
import app.orders.CalendarEvent;
import app.provider.AppGraph;
import app.provider.ServiceGraph;
import app.session.PluginHost;
import com.google.android.gms.common.api.internal.t_2;
import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class RouteRendererTest {
    @Test
    public void aPreorderGoesToTheCalendarInANewTask() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        AppGraph graph = AppGraph.of(app);
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        ServiceGraph top = host.viewModel.settingsCache;
        RouteRenderer renderer = (RouteRenderer) top.routeRenderer.get();
        // One renderer for the app, whichever graph of the run hands it out (PreordersScreen: its parent).
        assertSame(renderer, host.viewModel.orderCache.routeRenderer.get());

        t_2 calendar = new t_2(renderer, 28);
        calendar.o(null);
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
        calendar.o(new CalendarEvent("Pickup", "2 seats", "Main St 1", 1_700_000_000_000L));
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so this is
        // the start that followed the earlier empty check.
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, started.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, started.getData());
        assertEquals("Pickup", started.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Main St 1", started.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        // The begin time is compared in milliseconds as given; the default 0 applies only if the
        // extra is missing.
        assertEquals(1_700_000_000_000L, started.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        // Starting an activity from a non-activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
