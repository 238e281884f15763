/*
 * Opens screens through the session's ScreenPresenter and checks that each activity, once set up
 * and resumed, is held in its presenter's controllerHolder and shows the expected widget state.
 * Each test gets the app graph, clears its items, acquires a PluginHost, starts
 * DriverLauncherActivity and discards the intent that launch produced, so the next intent read
 * from the launcher is the one the test's own navigation caused. That intent is then used to build
 * the target activity. The deletion case goes through a ProfilePresenter looked up by the intent's
 * controller_id extra, and the vehicle case through the registration step chain.
 */
package app.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.webkit.WebView;

import app.driver.ProfilePresenter;
import app.messaging2.ActivityNavigator;
import app.messaging2.ScreenFactory;
import app.messaging2.ScreenPresenter;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.ui.actions.ProfileScreenEvent;
import com.lanviren.taxi.android.presentation.profiledeletion.ProfileDeletionActivity;
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;
import profile.ProfileSection;
import ui.actions.ProfileAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Screens whose views find their widgets in their activity are bound to it when it comes to the front. */
@RunWith(RobolectricTestRunner.class)
public class AllScreensBindTest {
    @Test
    public void webPageAndDeletionCodePageAreBoundToTheirActivitiesWidgets() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = graph.handler.acquire(this);
        // The session's company settings get an empty ConfigValue before any screen opens.
        host.viewModel.companySettings = new app.messages.ConfigValue();
        ScreenPresenter opener = (ScreenPresenter) host.serviceGraph.navigationModule.router;
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        // Drains the intent started while the launcher was set up, so the next read returns the
        // browser's intent.
        Shadows.shadowOf(launcher).getNextStartedActivity();
        // A server's link (screen 8 in the browser, case 27): the page's WebView loads it.
        String link = "http://127.0.0.1:9/payout-setup";
        // subscribe() is what starts the opening; without it nothing would be launched and the
        // next read would find no intent.
        opener.open(null, new app.supplier.ViewFactorySupplier(8, opener, link), new app.messaging2.NavigationConsumer(opener, 27)).subscribe();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        WebBrowserActivity web = Robolectric.buildActivity(WebBrowserActivity.class, next).setup().get();
        // setup() runs the activity through resume, and by then its presenter's holder must point
        // at this activity instance.
        assertSame(web, ((BasePresenter) web.getScreenModel()).controllerHolder.controller);
        WebView page = web.findViewById(R.id.web_browser_page);
        // Robolectric's WebView shadow records the last URL passed to loadUrl, so this proves the
        // link reached the page.
        assertEquals(link, Shadows.shadowOf(page).getLastLoadedUrl());
        // The account deletion's code page (from the profile, screen 15 in page 20): bound though its
        // layout has no code field.
        opener.open(null, new ScreenFactory(opener, 15), new ActivityNavigator(opener, 20)).subscribe();
        next = Shadows.shadowOf(launcher).getNextStartedActivity();
        // The started intent carries the opened presenter's id under controller_id; getIntExtra
        // falls back to 0 if it is missing.
        ProfilePresenter profile = (ProfilePresenter) graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
        // The presenter is injected with the host's service graph before it handles any event.
        profile.inject(host.serviceGraph);
        // Choosing the DELETE_ACCOUNT item is what starts the deletion activity read next.
        profile.handleEvent(new ProfileScreenEvent(ProfileAction.SELECT_PROFILE_ITEM, ProfileSection.DELETE_ACCOUNT));
        next = Shadows.shadowOf(launcher).getNextStartedActivity();
        ProfileDeletionActivity code = Robolectric.buildActivity(ProfileDeletionActivity.class, next).setup().get();
        assertSame(code, ((BasePresenter) code.getScreenModel()).controllerHolder.controller);
    }

    @Test
    public void vehicleInfoShowsItsPhotoPlaceholderInItsActivitysWidgets() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = graph.handler.acquire(this);
        // A NOT_ACTIVATED account status is set on the session before the launcher starts.
        host.viewModel.accountStatus = app.api.AccountStatus.NOT_ACTIVATED;
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        Shadows.shadowOf(launcher).getNextStartedActivity();
        // The registration chain up to its vehicle info page, with the session's vehicle and trip settings.
        app.driver.flow.DriverRegistrationScreen screen = new app.driver.flow.DriverRegistrationScreen(graph.handler);
        host.viewModel.vehicleState = new app.messages.VehicleState();
        host.viewModel.ordersState = host.viewModel.tripConfig = new app.messages.TripConfig();
        host.viewModel.driverProfile = new app.messages.ConfigValue();
        // Enables every step before vehicleInfoStep and stops at it, so resuming the chain carries
        // on to the vehicle info page while that step and the ones after it stay unchanged.
        for (Object step : (java.util.List) screen.stepChain.steps) {
            if (step == screen.vehicleInfoStep) break;
            ((app.steps.ChainStep) step).enabled = true;
        }
        screen.stepChain.resume();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        com.lanviren.taxi.driver.view.DriverVehicleInfoActivity page =
                Robolectric.buildActivity(com.lanviren.taxi.driver.view.DriverVehicleInfoActivity.class, next).setup().get();
        assertSame(page, ((BasePresenter) page.getScreenModel()).controllerHolder.controller);
        // The photo row shows the vehicle placeholder until a photo is taken.
        android.view.View photo = page.findViewById(R.id.vehicle_image);
        // getCreatedFromResId returns the drawable resource the background was loaded from, here
        // the vehicle placeholder.
        assertEquals(R.drawable.vehicle_placeholder, Shadows.shadowOf(photo.getBackground()).getCreatedFromResId());
    }
}
