/*
 * Opens a notification from the inbox and checks its details page under Robolectric. openDetails
 * reuses NotificationCenterPresenterTest.openInbox, selects the notification, builds
 * NotificationDetailsActivity from the intent that the selection started, and returns the page's
 * CardListPresenter, handing the activity back through a one-element array. Each test then presses
 * the action button and checks where the link goes. An outside link starts a chooser that wraps a
 * view intent, while a link on the default server config's first URL is emitted on the link
 * client's stream and starts no activity.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import app.notifications.NotificationDetails;
import app.prefs.RequestClient;
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;
import com.lanviren.taxi.driver.R;
import navigation.NavigationInfo;
import ui.event.ButtonAction;
import ui.event.ButtonEvent;
import ui.event.NotificationListAction;
import ui.event.NotificationListEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A notification opened from the inbox: its page shows it, and its link opens. */
@RunWith(RobolectricTestRunner.class)
public class NotificationDetailsTest {

    /** Opens details from the inbox, as the inbox's row does, and returns its page's presenter. */
    static CardListPresenter openDetails(NotificationDetails details, NotificationDetailsActivity[] page) {
        // The page array works as an out parameter: the method returns the presenter, and the
        // caller also needs the activity to look up views.
        NotificationCenterPresenter inbox = NotificationCenterPresenterTest.openInbox();
        inbox.handleAction(new NotificationListEvent(NotificationListAction.SELECT_NOTIFICATION, details));
        // The selection's intent is read from the application's shadow, not from the launcher's,
        // because that is where the details activity's start is recorded.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        page[0] = Robolectric.buildActivity(NotificationDetailsActivity.class, next).setup().get();
        return (CardListPresenter) page[0].getPresenter();
    }

    static NotificationDetails bonus(String link) {
        // Notification id 3 with a title, message, action text and the given link; the title and
        // message are the texts the page is checked for.
        NotificationDetails details = NotificationCenterPresenterTest.details(3);
        details.title = "Bonus week";
        details.message = "Drive 20 trips";
        details.actionText = "Read more";
        details.link = link;
        return details;
    }

    @Test
    public void detailsShowOnTheirPageAndAnOutsideLinkOpensInABrowser() {
        NotificationDetailsActivity[] page = new NotificationDetailsActivity[1];
        CardListPresenter details = openDetails(bonus("https://news.example/bonus"), page);
        assertEquals("Bonus week", ((TextView) page[0].findViewById(R.id.notification_details_title)).getText().toString());
        assertEquals("Drive 20 trips", ((TextView) page[0].findViewById(R.id.notification_details_text)).getText().toString());
        details.handleAction(new ButtonEvent(ButtonAction.ACTION, null));
        // The action starts a chooser, and the real target is the VIEW intent carried in the
        // chooser's EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent browser = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://news.example/bonus", browser.getDataString());
    }

    /** A link on the app's base URL (its server) is the app's own: its parameters go to the link client, no browser opens. */
    @Test
    public void aLinkOnTheAppsBaseUrlOpensInTheApp() {
        NotificationDetailsActivity[] page = new NotificationDetailsActivity[1];
        // The first URL of the default server config serves as the app's base URL, and the link is
        // built on it.
        String base = app.server.ServerConfig.DEFAULT.urls[0];
        CardListPresenter details = openDetails(bonus(base + "/open?NAVIGATION_INFO_TYPE=NAVIGATE_TO_NOTIFICATION_CENTER_TYPE"), page);
        // The link client is reached through the presenter's extra dependency; the test subscribes
        // to its links before the press so that the emission is recorded.
        RequestClient client = (RequestClient) ((com.google.firebase.messaging.o_2) details.extraDependency).c;
        io.reactivex.rxjava3.observers.TestObserver<NavigationInfo> links = client.links.test();
        details.handleAction(new ButtonEvent(ButtonAction.ACTION, null));
        // The query parameter reaches the NavigationInfo entries under its own name, with its
        // value unchanged.
        assertEquals("NAVIGATE_TO_NOTIFICATION_CENTER_TYPE", links.values().get(0).entries.get("NAVIGATION_INFO_TYPE"));
        // Null here also depends on openDetails having already taken the details activity's intent
        // off the queue.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
