/*
 * Robolectric tests of DriverRegistrationScreen's step chain and the pages it opens from it. The
 * open helper builds the graph, gives the session an account status, starts the launcher and
 * drains its own first started activity, then creates the screen on the handler. Tests mark the
 * steps ahead of a target step as enabled and call stepChain.resume, then read the activity the
 * launcher starts next and look up its presenter. They cover the success page, the vehicle-info
 * page's save and cancel, login state read at construction, and closing the registration from the
 * success page.
 */
package app.driver.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.api.AccountStatus;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.steps.ChainStep;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import success.SuccessAction;
import success.SuccessActionValue;

@RunWith(RobolectricTestRunner.class)
public class DriverRegistrationScreenTest {
    private AppGraph graph;
    private DriverLauncherActivity launcher;

    /**
     * The session's account status must be set before the screen is created.
     */
    private DriverRegistrationScreen open(AccountStatus status) {
        graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = graph.handler.acquire(this);
        host.viewModel.accountStatus = status;
        launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        // Drains the launcher's own start, so the next read returns only what the step chain
        // opens.
        Shadows.shadowOf(launcher).getNextStartedActivity();
        return new DriverRegistrationScreen(graph.handler);
    }

    @Test
    public void successPageOpensAfterTheStepsBeforeItAndGoesOn() {
        DriverRegistrationScreen screen = open(AccountStatus.ACTIVE);
        java.util.List steps = (java.util.List) screen.stepChain.steps;
        // Vehicle info and documents go right before the first sign-in step, the success step after it.
        assertEquals(steps.indexOf(screen.firstSignInStep) - 2, steps.indexOf(screen.vehicleInfoStep));
        assertEquals(steps.indexOf(screen.firstSignInStep) + 1, steps.indexOf(screen.successStep));
        // Each step ahead of the success step is marked enabled, so that resume goes on to the
        // success step.
        for (Object step : steps) {
            if (step == screen.successStep) break;
            ((ChainStep) step).enabled = true;
        }
        screen.stepChain.resume();
        // Runs work posted to the main looper before the started activity is read.
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(DriverRegistrationCompletedActivity.class.getName(), next.getComponent().getClassName());
        // Building the activity from the started intent attaches it to its presenter, which
        // getPresenter returns.
        DriverRegistrationCompletedActivity page = Robolectric.buildActivity(DriverRegistrationCompletedActivity.class, next).setup().get();
        RegistrationSuccessScreen success = (RegistrationSuccessScreen) page.getPresenter();
        assertSame(screen.successStep, success.step);
        // While the success page is open its step is not yet enabled; the primary action below
        // enables it.
        assertFalse(screen.successStep.enabled);
        // The page took its contact controller and made its view when its activity came forward.
        assertNotNull(success.contactController);
        assertNotNull(page.getScreenModel());
        // The primary action closes the page and the chain goes on past the success step.
        success.handleEvent(new SuccessActionValue(SuccessAction.PRIMARY, null));
        assertTrue(screen.successStep.enabled);
        // After the primary action no screen remains in graph.navigation.openScreens.
        assertTrue(graph.navigation.openScreens.isEmpty());
    }

    @Test
    public void signedInDriverSkipsTheAccountStepsUntilTheLoginExpires() {
        graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        app.session2.ConnectionManager manager = graph.handler.acquire(this).connectionManager;
        // Credentials that expire 60 s from now: a screen built with them counts as logged in and
        // starts with the profile, location and company steps enabled.
        manager.credentials = new auth.Credentials("token", System.currentTimeMillis() + 60_000L);
        DriverRegistrationScreen signedIn = new DriverRegistrationScreen(graph.handler);
        assertTrue(signedIn.loggedIn);
        assertTrue(signedIn.profileStep.enabled && signedIn.locationStep.enabled && signedIn.companyStep.enabled);
        // An expiry 1 ms in the past gives the opposite result; a new screen is built because the
        // screen reads the login state when it is created.
        manager.credentials = new auth.Credentials("token", System.currentTimeMillis() - 1L);
        DriverRegistrationScreen expired = new DriverRegistrationScreen(graph.handler);
        assertFalse(expired.loggedIn);
        assertFalse(expired.profileStep.enabled || expired.locationStep.enabled || expired.companyStep.enabled);
    }

    @Test
    public void vehicleInfoPageSavedGoesOnAndCancelledGoesBack() {
        DriverRegistrationScreen screen = open(AccountStatus.NOT_ACTIVATED);
        // The session's vehicle and trip settings, as the server sends them; the screen is shown.
        screen.host.viewModel.vehicleState = new app.messages.VehicleState();
        // A single TripConfig serves as both ordersState and tripConfig.
        screen.host.viewModel.ordersState = screen.host.viewModel.tripConfig = new app.messages.TripConfig();
        screen.host.viewModel.driverProfile = new app.messages.ConfigValue();
        java.util.List steps = (java.util.List) screen.stepChain.steps;
        // Enables only the steps ahead of vehicle info, so resume opens the vehicle-info page.
        for (Object step : steps) {
            if (step == screen.vehicleInfoStep) break;
            ((ChainStep) step).enabled = true;
        }
        screen.stepChain.resume();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(com.lanviren.taxi.driver.view.DriverVehicleInfoActivity.class.getName(), next.getComponent().getClassName());
        app.driver.VehicleEditor editor = (app.driver.VehicleEditor) graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
        // The step just before vehicle info, which cancelling sends the chain back to.
        ChainStep before = (ChainStep) steps.get(steps.indexOf(screen.vehicleInfoStep) - 1);
        // Closed without saving: the chain goes back to the step before (it runs again).
        editor.finish(false);
        ShadowLooper.idleMainLooper();
        assertFalse(screen.vehicleInfoStep.enabled);
        assertEquals(app.ui.contract.ScreenTransition.LEFT_TO_RIGHT, screen.nextTransition);
        // Marking the earlier step done again by hand lets resume reopen the vehicle-info page
        // with a new intent and a new editor.
        before.enabled = true;
        screen.stepChain.resume();
        next = Shadows.shadowOf(launcher).getNextStartedActivity();
        editor = (app.driver.VehicleEditor) graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
        // Saved this time: the vehicle step becomes enabled and the next transition is right to
        // left.
        editor.finish(true);
        ShadowLooper.idleMainLooper();
        assertTrue(screen.vehicleInfoStep.enabled);
        assertEquals(app.ui.contract.ScreenTransition.RIGHT_TO_LEFT, screen.nextTransition);
    }

    @Test
    public void successPageOfAnAccountAwaitingActivationOffersContactAndCloseEndsTheRegistration() {
        DriverRegistrationScreen screen = open(AccountStatus.NOT_ACTIVATED);
        api.VehicleInfo vehicle = new api.VehicleInfo();
        vehicle.model = "Corolla";
        vehicle.plateNumber = "AB 123";
        screen.host.viewModel.vehicleInfo = vehicle;
        // Builds the success presenter directly from the success step through ObjectFactory, with
        // no activity started.
        RegistrationSuccessScreen success = (RegistrationSuccessScreen) new ObjectFactory(screen.successStep, 8).get();
        // With NOT_ACTIVATED status the contact button is shown and SET_ACTIVE is false.
        assertEquals(Boolean.TRUE, ((app.model.TaggedValue) success.viewState.get(app.events.ContactEvent.SHOW_CONTACT_BUTTON)).value);
        assertEquals(Boolean.FALSE, ((app.model.TaggedValue) success.viewState.get(app.events.ContactEvent.SET_ACTIVE)).value);
        // Still not activated: the success step stays open, and close ends the whole registration.
        assertFalse(screen.successStep.isComplete());
        success.handleEvent(new SuccessActionValue(SuccessAction.CLOSE, null));
        assertTrue(screen.closed);
        // Close ends the registration screen itself, while the success presenter is not marked
        // closed.
        assertFalse(success.closed);
    }
}
