/*
 * Drives the notifications inbox presenter under Robolectric. openInbox builds a fresh plugin
 * host, opens the inbox from the launcher through the router, and sets up NotificationsActivity
 * from the captured intent; NotificationDetailsTest reuses this helper. The tests reach the
 * presenter's MeasurementService, fill its local source by hand, and read what the presenter
 * published in viewState under ProgressNotificationEvent keys.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.api.Identifier;
import app.factory2.ActivityLauncher;
import app.factory2.PageSupplier;
import app.notifications.NotificationDetails;
import app.presentation.events.ProgressNotificationEvent;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.tasks2.MeasurementService;
import com.lanviren.taxi.android.presentation.view.NotificationsActivity;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The notifications inbox: what the store loads reaches its list, in the cache's order. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterPresenterTest {

    /** Opens the inbox from the side menu, as the app does, and returns it started. */
    static NotificationCenterPresenter openInbox() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        app.messaging2.ScreenPresenter opener = (app.messaging2.ScreenPresenter) host.serviceGraph.navigationModule.router;
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        // Discards the activity the launcher itself started during setup, so the next intent taken
        // from the launcher is the inbox's own.
        Shadows.shadowOf(launcher).getNextStartedActivity();
        // Opens the inbox through the router; this records the presenter in
        // graph.navigation.openScreens and starts an activity whose intent carries its key.
        opener.open(null, new PageSupplier(opener, 0), new ActivityLauncher(opener, 11)).subscribe();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        // The intent's controller_id extra is the inbox presenter's key in openScreens; 0 is used
        // when the extra is missing.
        NotificationCenterPresenter inbox = (NotificationCenterPresenter) graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
        // Setting up the activity with that intent is what leaves the presenter started, which the
        // next line checks.
        Robolectric.buildActivity(NotificationsActivity.class, next).setup();
        assertTrue(inbox.started);
        return inbox;
    }

    /**
     * Sets only the id, with high part 0 and low part low, so details(1) comes before details(2)
     * when the notifications are ordered by id.
     */
    static NotificationDetails details(long low) {
        NotificationDetails details = new NotificationDetails();
        details.id = new Identifier(0L, low);
        return details;
    }

    /** The store's load puts the notifications in the local copy and tells the inbox (insertions): it shows them by id. */
    @Test
    public void inboxShowsTheLoadedNotificationsInIdOrder() {
        NotificationCenterPresenter inbox = openInbox();
        MeasurementService service = (MeasurementService) inbox.loader.value;
        NotificationDetails second = details(2), first = details(1);
        // They are added second first, so the shown order (first, second) has to come from
        // ordering by id and not from insertion order.
        for (NotificationDetails d : Arrays.asList(second, first)) {
            service.localSource.byId.put(d.id, d);
            service.localSource.index.entries.add(d);
        }
        // Emitting 2 on insertions tells the inbox that the store gained rows; the inbox then
        // publishes the sorted list under SHOW_NOTIFICATIONS.
        service.store.insertions.onNext(2);
        assertEquals(Arrays.asList(first, second), ((app.model.TaggedValue) inbox.viewState.get(ProgressNotificationEvent.SHOW_NOTIFICATIONS)).value);
    }

    /** LOAD_MORE shows the sync progress again: with nothing queued no reload runs; with queued entries the store reloads the list. */
    @Test
    public void loadMoreReloadsOnlyWhenUpdatesAreQueued() {
        NotificationCenterPresenter inbox = openInbox();
        MeasurementService service = (MeasurementService) inbox.loader.value;
        // The first LOAD_MORE runs with an empty index, so progress is shown but no list is
        // published and SHOW_NOTIFICATIONS stays null.
        inbox.handleAction(new ui.event.NotificationListEvent(ui.event.NotificationListAction.LOAD_MORE, null));
        assertTrue(inbox.viewState.containsKey(ProgressNotificationEvent.SHOW_PROGRESS));
        assertEquals(null, inbox.viewState.get(ProgressNotificationEvent.SHOW_NOTIFICATIONS));
        NotificationDetails queued = details(7);
        // Only the index is filled, not byId; that is enough for the second LOAD_MORE to reload
        // and show this one entry.
        service.localSource.index.entries.add(queued);
        inbox.handleAction(new ui.event.NotificationListEvent(ui.event.NotificationListAction.LOAD_MORE, null));
        assertEquals(Arrays.asList(queued), ((app.model.TaggedValue) inbox.viewState.get(ProgressNotificationEvent.SHOW_NOTIFICATIONS)).value);
    }
}
