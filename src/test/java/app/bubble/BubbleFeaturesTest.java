/*
 * Checks the notifier that tracks whether the driver is online, driving it through the session
 * view model's status and reset subjects on a host built straight from the app graph. A status
 * value is expected to mark it online and keep it among the host's items. A reset is expected to
 * clear the flag and take it out of the items.
 */
package app.bubble;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.messages.OrderStatus;
import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BubbleFeaturesTest {
    @Test
    public void theOnlineStatusNoticeFollowsTheDriversStatusAndLeavesOnAReset() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        PluginHost host = new PluginHost(graph.handler, graph);
        // The host is marked started by hand because no startup path runs here.
        host.started = true;
        OnlineStatusNotifier notifier = null;
        // The loop keeps the last matching item. With none, notifier stays null and the next line
        // throws.
        for (Object item : host.items) if (item instanceof OnlineStatusNotifier) notifier = (OnlineStatusNotifier) item;
        notifier.onItemSelected(host);

        host.viewModel.statusSubject.onNext(OrderStatus.BUSY);
        assertTrue(notifier.isOnline);
        assertTrue(host.items.contains(notifier));
        // A reset of the session takes the driver offline: the notice leaves the run.
        host.viewModel.resetSubject.onNext(Unit.INSTANCE);
        assertFalse(notifier.isOnline);
        assertFalse(host.items.contains(notifier));
    }
}
