/*
 * Checks SignInStatusController, the sign-in status screen. update(state) sets the operations,
 * progress and update switch kept in viewState. handleEvent routes button clicks, back presses and
 * switch changes to a SignInActions flow. Flow records each callback by name so call order can be
 * checked, and logout and switch are recorded only when their Completable is subscribed. Each
 * screen gets its own handler configured by the app graph, with the run's items cleared.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.prompt.SessionAction;
import app.provider.AppGraph;
import app.session2.ConnectionState;
import app.model.TaggedValue;
import app.ui.command.StatusCommand;
import app.ui.event.StatusEvent;
import app.ui.event.StatusEventData;
import com.lanviren.taxi.driver.DriverApp;
import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInStatusControllerTest {
    /** The flow's callbacks, as the status screen calls them. */
    static final class Flow implements SignInActions {
        /**
         * Names in call order; "logout" and "switch" are added only when the returned Completable
         * runs.
         */
        final List<String> calls = new ArrayList<>();
        public void onRetry() { calls.add("retry"); }
        public void onSkip() { calls.add("skip"); }
        public Completable getLogoutAction() { return Completable.fromAction(() -> calls.add("logout")); }
        public Completable getSwitchProfileAction() { return Completable.fromAction(() -> calls.add("switch")); }
        public void onUpdateConfirmed() { calls.add("update"); }
        public void onClose() { calls.add("close"); }
    }

    private static SignInStatusController screen(Flow flow) {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        // The run as the graph configures it, but without its plugins: their start fails today
        // (SdkInitPlugin's probes retry forever, PerformanceAnalyticsPlugin's binding casts wrong;
        // see the report). The status screen needs only the run's graphs.
        app.connection.PushFallbackHandler handler = new app.connection.PushFallbackHandler(null, (plugin.PluginConfig) run -> {
            // The graph configures the run first and its items are cleared afterwards, so the run
            // keeps the graph's wiring without items.
            graph.configure(run);
            ((app.session.PluginHost) run).items.clear();
        }, new java.util.HashSet<Object>());
        // Screens built this way share the application's preferences, so a value written by one
        // screen is read by the next.
        return new SignInStatusController(handler, flow);
    }

    private static Object shown(SignInStatusController screen, StatusCommand command) {
        // Each view command maps to a TaggedValue, whose value is what the screen shows for that
        // command.
        return ((TaggedValue) screen.viewState.get(command)).value;
    }

    @Test
    public void statusShowsItsButtonsAndClicksGoToTheFlow() {
        Flow flow = new Flow();
        SignInStatusController screen = screen(flow);
        screen.update(ConnectionState.ServerError);
        assertEquals(Arrays.asList(SessionAction.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE, SessionAction.TRY_AGAIN),
                shown(screen, StatusCommand.SHOW_OPERATIONS));
        // In the ServerError state the two operations are offered with progress hidden.
        assertEquals(Boolean.FALSE, shown(screen, StatusCommand.SHOW_PROGRESS));
        // The switch maps by the first commit's ordinals: TRY_AGAIN confirms, RELOGIN retries.
        screen.handleEvent(new StatusEventData(StatusEvent.BUTTON_CLICKED, SessionAction.RELOGIN));
        assertEquals(Arrays.asList("retry"), flow.calls);
        // Logout shows the waiting state and runs once, however often it is clicked.
        screen.handleEvent(new StatusEventData(StatusEvent.BUTTON_CLICKED, SessionAction.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE));
        screen.handleEvent(new StatusEventData(StatusEvent.BUTTON_CLICKED, SessionAction.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE));
        assertEquals(Arrays.asList("retry", "logout"), flow.calls);
        // The first logout click switches the state to LogoutAccount, and progress is then shown.
        assertEquals(ConnectionState.LogoutAccount, screen.connectionState);
        assertEquals(Boolean.TRUE, shown(screen, StatusCommand.SHOW_PROGRESS));
    }

    @Test
    public void updateOfferCanBeSkippedAndItsSwitchIsStoredInverted() {
        Flow flow = new Flow();
        SignInStatusController screen = screen(flow);
        // Back does nothing while skip is not offered.
        screen.update(ConnectionState.OutdatedApp);
        // OutdatedApp sets updateRequired, and back is then ignored.
        screen.handleEvent(new StatusEventData(StatusEvent.BACK_PRESSED, null));
        assertTrue(flow.calls.isEmpty());
        assertTrue(screen.updateRequired);
        screen.update(ConnectionState.NewVersionAvailable);
        assertFalse(screen.updateRequired);
        // NewVersionAvailable clears updateRequired and offers SKIP before APP_UPDATE.
        assertEquals(Arrays.asList(SessionAction.SKIP, SessionAction.APP_UPDATE), shown(screen, StatusCommand.SHOW_OPERATIONS));
        screen.handleEvent(new StatusEventData(StatusEvent.BACK_PRESSED, null));
        // Once skip is offered, back and the SKIP button both call onClose.
        screen.handleEvent(new StatusEventData(StatusEvent.BUTTON_CLICKED, SessionAction.SKIP));
        assertEquals(Arrays.asList("close", "close"), flow.calls);
        // REGISTER reaches onSkip, recorded third after the two closes.
        screen.handleEvent(new StatusEventData(StatusEvent.BUTTON_CLICKED, SessionAction.REGISTER));
        assertEquals("skip", flow.calls.get(2));
        screen.handleEvent(new StatusEventData(StatusEvent.UPDATE_SWITCH_CHECKED, Boolean.TRUE));
        // A checked switch is stored as "false" under this key, the opposite of the event's value.
        assertEquals("false", screen.services.preferences.getString("app_update_available_do_not_show_more"));
        // A screen made after the switch was unchecked no longer offers it.
        screen.handleEvent(new StatusEventData(StatusEvent.UPDATE_SWITCH_CHECKED, Boolean.FALSE));
        // The new screen reads what the unchecked event stored, so it reports the switch as
        // hidden.
        SignInStatusController next = screen(flow);
        next.update(ConnectionState.NewVersionAvailable);
        assertEquals(Boolean.FALSE, shown(next, StatusCommand.SHOW_UPDATE_AVAILABLE_SWITCH));
    }
}
