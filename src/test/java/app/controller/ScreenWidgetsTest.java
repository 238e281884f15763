/*
 * Drives the notifications inbox from its data store and checks its widgets in the activity. The
 * test opens the inbox through the session's ScreenPresenter and builds NotificationsActivity from
 * the intent the launcher records. It then reaches the inbox presenter's MeasurementService
 * through the presenter's loader. Emitting on the store's insertions stream makes the inbox reload
 * from the service's local source, so the test puts a notification into both the byId map and the
 * index before emitting again. The ActivityController is kept so the test can pause and resume the
 * page and watch the presenter's controllerHolder follow the lifecycle.
 */
package app.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import app.factory2.ActivityLauncher;
import app.factory2.PageSupplier;
import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.android.presentation.view.NotificationsActivity;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreenWidgetsTest {
    @Test
    public void notificationsInboxShowsWhatTheStoreLoadsInItsActivitysWidgets() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        // The host is built directly over the graph's handler rather than acquired from it.
        PluginHost host = new PluginHost(graph.handler, graph);
        app.messaging2.ScreenPresenter opener = (app.messaging2.ScreenPresenter) host.serviceGraph.navigationModule.router;
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        // Discards the launch's own started intent so the next read is the inbox's.
        Shadows.shadowOf(launcher).getNextStartedActivity();
        // The side menu's NOTIFICATIONS entry opens the inbox in its activity.
        opener.open(null, new PageSupplier(opener, 0), new ActivityLauncher(opener, 11)).subscribe();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        ActivityController<NotificationsActivity> controller = Robolectric.buildActivity(NotificationsActivity.class, next).setup();
        NotificationsActivity page = controller.get();
        BasePresenter views = (BasePresenter) page.getScreenModel();
        assertSame(page, views.controllerHolder.controller);
        app.support.NotificationCenterPresenter inbox = (app.support.NotificationCenterPresenter) page.getPresenter();
        // The loader's value is the service whose store and local source the test feeds.
        app.tasks2.MeasurementService service = (app.tasks2.MeasurementService) inbox.loader.value;
        // The page's title shows; with no notifications, so does the empty message.
        app.localization.LocalizedText text = inbox.view.text();
        // Emitting 0 with nothing stored gives an empty inbox, which shows the empty message and
        // icon.
        service.store.insertions.onNext(0);
        assertEquals(text.notificationsTitle(), ((TextView) page.findViewById(R.id.notifications_header)).getText().toString());
        TextView message = page.findViewById(R.id.notifications_message);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(text.notificationsEmpty(), message.getText().toString());
        // So does the empty state's icon widget (the page's emptyImage, where the inbox's icon goes).
        android.widget.ImageView icon = page.findViewById(R.id.notification_list_icon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // A notification the store loads shows in the list; the empty state's text hides.
        app.notifications.NotificationDetails details = new app.notifications.NotificationDetails();
        details.id = new app.api.Identifier(0L, 5L);
        service.localSource.byId.put(details.id, details);
        // The notification must be in both the id map and the index entries for the reload to list
        // it.
        service.localSource.index.entries.add(details);
        // A further emission makes the inbox reload and find the one stored notification.
        service.store.insertions.onNext(1);
        RecyclerView list = page.findViewById(R.id.notifications_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.notifications_message).getVisibility());
        assertEquals(View.GONE, icon.getVisibility());
        // Paused, they let the activity go; resumed, they take it again.
        controller.pause();
        // After pause the holder is cleared to null, so the presenter keeps no paused activity.
        assertNull(views.controllerHolder.controller);
        controller.resume();
        assertSame(page, views.controllerHolder.controller);
    }
}
