/*
 * Drives the profile presenter as the side menu opens it, then checks its two confirmations. Setup
 * acquires a session host and builds the launcher, discarding the launcher's own start intent. It
 * then opens screen 15 through the router, so the presenter is registered in the graph's
 * open-screen map. The openedScreen helper reads each later started intent's "controller_id" to
 * find the presenter behind it. Logout is confirmed before the access token is cleared; account
 * deletion opens a code page whose closing either leads the profile to ask a final confirmation or
 * asks nothing.
 */
package app.nav;

import static org.junit.Assert.*;

import android.content.Intent;

import app.driver.ProfilePresenter;
import app.events.CompanyProfileEvent;
import app.messaging2.ActivityNavigator;
import app.messaging2.ScreenFactory;
import app.messaging2.ScreenPresenter;
import app.model.TaggedValue;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.support.VerificationCodePresenter;
import app.ui.actions.ProfileScreenEvent;
import com.lanviren.taxi.android.presentation.profiledeletion.ProfileDeletionActivity;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;
import io.reactivex.rxjava3.observers.TestObserver;
import profile.ProfileSection;
import ui.actions.ProfileAction;
import ui.event.DeleteConfirmAction;
import ui.event.DeleteConfirmEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The profile screen's confirmations: logout, and the account deletion's code page whose result the router hands back. */
@RunWith(RobolectricTestRunner.class)
public class ScreenResultTest {
    private AppGraph graph;
    private PluginHost host;
    private DriverLauncherActivity launcher;
    private ProfilePresenter profile;
    /**
     * Records every event the profile presenter emits; shown() scans these.
     */
    private TestObserver<Object> events;

    @Before
    public void openProfile() {
        graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        // The graph's items are emptied before the session host is acquired, so setup starts with
        // no items.
        graph.items.clear();
        host = graph.handler.acquire(this);
        // The company's settings as the server sends them.
        host.viewModel.companySettings = new app.messages.ConfigValue();
        ScreenPresenter opener = (ScreenPresenter) host.serviceGraph.navigationModule.router;
        launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        // The launcher's own start intent is taken off the queue, so the next intent read belongs
        // to the profile screen.
        Shadows.shadowOf(launcher).getNextStartedActivity();
        // The side menu's profile entry: screen 15 in its page (ActivityNavigator 20).
        opener.open(null, new ScreenFactory(opener, 15), new ActivityNavigator(opener, 20)).subscribe();
        // Passing null skips the activity check and build, because only the presenter is needed
        // here.
        profile = (ProfilePresenter) openedScreen(null);
        // The presenter gets the session's services before its event stream is observed.
        profile.inject(host.serviceGraph);
        events = profile.viewEvents.test();
    }

    /**
     * Takes the next intent started from the launcher and returns the screen registered under its
     * controller_id. With a non-null class, it also checks that the intent targets that class and
     * builds the activity from the intent, so the page binds to the screen. An intent without the
     * extra looks up key 0.
     */
    private Object openedScreen(Class<? extends android.app.Activity> activity) {
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        Object screen = graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
        if (activity != null) {
            assertEquals(activity.getName(), next.getComponent().getClassName());
            Robolectric.buildActivity(activity, next).setup();
        }
        return screen;
    }

    /**
     * True when any recorded event is a TaggedValue whose type is the given one.
     */
    private boolean shown(CompanyProfileEvent type) {
        for (Object event : events.values()) {
            if (((TaggedValue) event).type == type) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void logoutIsConfirmedThenTheSessionCloses() {
        app.api.Identifier token = new app.api.Identifier(1L, 2L);
        host.connectionManager.accessToken = token;
        // Selecting logout only asks for confirmation; the token set just above is still in place
        // afterwards.
        profile.handleEvent(new ProfileScreenEvent(ProfileAction.SELECT_PROFILE_ITEM, ProfileSection.LOGOUT));
        assertTrue(shown(CompanyProfileEvent.REQUEST_CONFIRM_LOGOUT));
        assertSame(token, host.connectionManager.accessToken);
        // The confirmation action is what ends the session and clears the access token.
        profile.handleEvent(new ProfileScreenEvent(ProfileAction.LOGOUT_CONFIRMED, null));
        assertNull(host.connectionManager.accessToken);
    }

    @Test
    public void deletionCodePageHandsItsResultBackWhenItCloses() {
        // Choosing account deletion starts ProfileDeletionActivity, and its code presenter is
        // looked up from that intent.
        profile.handleEvent(new ProfileScreenEvent(ProfileAction.SELECT_PROFILE_ITEM, ProfileSection.DELETE_ACCOUNT));
        VerificationCodePresenter code = (VerificationCodePresenter) openedScreen(ProfileDeletionActivity.class);
        assertNotNull(code);
        // A wrong code keeps the page open and asks nothing yet.
        code.handleEvent(new DeleteConfirmEvent(DeleteConfirmAction.CONFIRM_DELETE, "0000"));
        assertFalse(code.closed);
        assertFalse(shown(CompanyProfileEvent.REQUEST_DELETE_PROFILE_CONFIRMATION));
        // The code typed back closes the page; the profile gets its result and asks the last confirmation.
        code.handleEvent(new DeleteConfirmEvent(DeleteConfirmAction.CONFIRM_DELETE, code.expectedCode));
        assertTrue(code.closed);
        assertTrue(shown(CompanyProfileEvent.REQUEST_DELETE_PROFILE_CONFIRMATION));
        // Closing also removes the code page from the open-screen map.
        assertFalse(graph.navigation.openScreens.containsValue(code));
    }

    @Test
    public void deletionCodePageClosedWithoutTheCodeConfirmsNothing() {
        profile.handleEvent(new ProfileScreenEvent(ProfileAction.SELECT_PROFILE_ITEM, ProfileSection.DELETE_ACCOUNT));
        VerificationCodePresenter code = (VerificationCodePresenter) openedScreen(ProfileDeletionActivity.class);
        // EXIT closes the page without a code, so no deletion confirmation is asked.
        code.handleEvent(new DeleteConfirmEvent(DeleteConfirmAction.EXIT, null));
        assertTrue(code.closed);
        assertFalse(shown(CompanyProfileEvent.REQUEST_DELETE_PROFILE_CONFIRMATION));
    }
}
