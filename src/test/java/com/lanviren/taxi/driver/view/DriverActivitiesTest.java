package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import app.provider.AppGraph;
import app.session.PluginHost;
import app.steps.ChainStep;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The driver's screens that the router opens, each opened the program's own way and built over its intent. */
@RunWith(RobolectricTestRunner.class)
public class DriverActivitiesTest {
    private AppGraph graph;
    private PluginHost host;
    private DriverLauncherActivity launcher;
    private app.messaging2.ScreenPresenter opener;

    private void launch() {
        graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        host = graph.handler.acquire(this);
        opener = (app.messaging2.ScreenPresenter) host.serviceGraph.navigationModule.router;
        launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        Shadows.shadowOf(launcher).getNextStartedActivity();
    }

    /** The activity the launcher was asked for, built over its intent; its screen is the router's open screen. */
    private <A extends Activity> A built(Class<A> cls) {
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        Object screen = graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
        assertNotNull(screen);
        A activity = Robolectric.buildActivity(cls, next).setup().get();
        assertSame(screen, ((app.screen.DriverContext) (Object) activity).getPresenter());
        assertNotNull(((app.screen.DriverContext) (Object) activity).getScreenModel());
        return activity;
    }

    @Test
    public void vehicleInfoOpensFromTheRegistrationChain() {
        launch();
        host.viewModel.accountStatus = app.api.AccountStatus.NOT_ACTIVATED;
        app.driver.flow.DriverRegistrationScreen screen = new app.driver.flow.DriverRegistrationScreen(graph.handler);
        host.viewModel.vehicleState = new app.messages.VehicleState();
        host.viewModel.ordersState = host.viewModel.tripConfig = new app.messages.TripConfig();
        host.viewModel.driverProfile = new app.messages.ConfigValue();
        for (Object step : (java.util.List) screen.stepChain.steps) {
            if (step == screen.vehicleInfoStep) break;
            ((ChainStep) step).enabled = true;
        }
        screen.stepChain.resume();
        built(DriverVehicleInfoActivity.class);
    }

    @Test
    public void syncTimeOpensItsTimeSyncScreen() {
        launch();
        // The time sync screen (ScreenFactory 17) in its activity (ActivityNavigator 22).
        opener.open(null, new app.messaging2.ScreenFactory(opener, 17), new app.messaging2.ActivityNavigator(opener, 22)).subscribe();
        built(DriverSyncTimeActivity.class);
    }

    @Test
    public void ladderOpensFromTheSideMenu() {
        launch();
        // The side menu's third entry (SideMenuPresenter case 2): screen 19 in the ladder (case 25).
        opener.open(null, new app.messaging2.ScreenFactory(opener, 19), new app.messaging2.ActivityNavigator(opener, 25)).subscribe();
        built(DriverLadderActivity.class);
    }

    @Test
    public void bubblePromoOpensItsPromoScreen() {
        launch();
        // The promo screen (ScreenFactory 21) in its activity (ActivityNavigator 28).
        opener.open(null, new app.messaging2.ScreenFactory(opener, 21), new app.messaging2.ActivityNavigator(opener, 28)).subscribe();
        built(DriverBubblePromoActivity.class);
    }

    @Test
    public void backgroundRestrictionsOpenFromTheSettings() {
        launch();
        // The settings' BACKGROUND_RESTRICTIONS entry: screen 5 through CallbackAdapter 12.
        opener.open(null, new app.messaging2.ScreenFactory(opener, 5), new app.messaging2.CallbackAdapter(opener, 12)).subscribe();
        built(DriverBackgroundRestrictionsActivity.class);
    }

    @Test
    public void stripeInfoOpensFromThePayoutScreen() {
        launch();
        // The payout screen's Stripe entry (PaymentPresenter2): screen 26 through NavigationConsumer 0.
        opener.open(null, new app.messaging2.ScreenFactory(opener, 26), new app.messaging2.NavigationConsumer(opener, 0)).subscribe();
        built(DriverStripeInfoActivity.class);
    }

    @Test
    public void workProfileOpensFromTheProfile() {
        launch();
        // The profile's work entry (ProfilePresenter): MiscScreenFactory 2 through NavigationConsumer 22.
        opener.open(null, new app.messaging2.MiscScreenFactory(2, opener, true), new app.messaging2.NavigationConsumer(opener, 22)).subscribe();
        built(DriverWorkProfileActivity.class);
    }

    @Test
    public void turnOnLocationServicesOpensFromTheLocationScreen() {
        launch();
        // The location screen asking for permissions (LocationScreen.setPermissions): SetSupplier through NavigationConsumer 1.
        opener.open(null, new app.messaging2.SetSupplier(opener, new java.util.HashSet(), true), new app.messaging2.NavigationConsumer(opener, 1)).subscribe();
        built(DriverTurnOnLocationServicesActivity.class);
    }

    @Test
    public void profileChoiceOpensFromTheRegistrationChainWithTwoProfiles() {
        launch();
        app.driver.flow.DriverRegistrationScreen screen = new app.driver.flow.DriverRegistrationScreen(graph.handler);
        app.api.ProfileList profiles = host.connectionManager.profiles = new app.api.ProfileList();
        profiles.profiles = new java.util.ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            api.Profile profile = new api.Profile();
            profile.id = new app.api.Identifier((long) i, (long) i);
            profile.name = "Company " + i;
            profiles.profiles.add(profile);
        }
        // The profile step, run by the chain, asks the driver to pick one.
        screen.emptyProfilesStep.pendingRun = true;
        screen.emptyProfilesStep.loadData();
        built(SelectItemActivity.class);
    }
}
