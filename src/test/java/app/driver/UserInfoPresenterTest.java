/*
 * Robolectric test that opens the personal-info page through the session's screen opener and
 * checks the UserInfoPresenter it gets. The test sets up a session with a registered driver's
 * settings and a profile message, drains the launcher's first started activity, then opens screen
 * 7 with an account and finds the presenter by the intent's controller id. RxJava's global error
 * handler collects every error that no subscriber handles, the test requires that list to be
 * empty, and resetPlugins restores the plugins after each test.
 */
package app.driver;

import static org.junit.Assert.*;

import android.content.Intent;

import app.api.Account;
import app.messages.UserInfoKey;
import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.android.presentation.view.UserInfoActivity;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class UserInfoPresenterTest {
    @Test
    public void personalInfoPageOpensWithTheDriversData() {
        // Errors that no subscriber handles (the page's profile updates) reach the plugins' handler.
        java.util.List<Throwable> errors = new java.util.ArrayList<>();
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(errors::add);
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        // acquire returns the session host that the page will read; its view model is filled in
        // below before anything opens.
        PluginHost host = graph.handler.acquire(this);
        host.viewModel.mapSettings = new model.RouteHolder();
        host.viewModel.vehicleState = new app.messages.VehicleState();
        // The driver's settings as the server sends them (id 408, the session's ordersState): registered, with an SOS number.
        app.messages.TripConfig settings = new app.messages.TripConfig();
        settings.registered = true;
        settings.sosPhone = "+4915112345678";
        host.viewModel.ordersState = settings;
        app.messages.ConfigValue profile = new app.messages.ConfigValue();
        profile.timestamp = 1L;
        // The profile message (timestamp 1) must complete before the page opens, since the page is
        // built from the session's data.
        host.viewModel.onMessage(profile).test().assertComplete();
        app.messaging2.ScreenPresenter opener = (app.messaging2.ScreenPresenter) host.serviceGraph.navigationModule.router;
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        // Drains the launcher's own first started activity, so the next read returns the activity
        // that openScreen starts.
        Shadows.shadowOf(launcher).getNextStartedActivity();
        Account account = new Account();
        account.name = "Anna";
        account.email = "anna@example.org";
        account.phone = "+4930123456";
        // The profile's personal info entry (ProfilePresenter): screen 7 in its page (case 18).
        opener.openScreen(null, new app.supplier.ViewFactorySupplier(7, opener, account), new app.messaging2.NavigationConsumer(opener, 18)).subscribe();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        // The started intent carries the presenter's key in its "controller_id" extra, with 0 if
        // it is absent; graph.navigation.openScreens maps that key to the open presenter.
        UserInfoPresenter screen = (UserInfoPresenter) graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
        // A registered driver may edit both phones; the page holds the account's name and e-mail
        // and the settings' SOS number.
        assertFalse(screen.readOnly);
        assertEquals(Boolean.TRUE, ((app.model.TaggedValue) screen.viewState.get(UserInfoKey.ALLOW_EDIT_EMERGENCY_PHONE)).value);
        // loadUserInfo fills firstName, email and the emergency phone fields checked below.
        screen.loadUserInfo();
        assertEquals("Anna", screen.firstName);
        assertEquals("anna@example.org", screen.email);
        assertNotNull(screen.emergencyPhoneCode);
        // The SOS number "+4915112345678" is split into a country code, only checked here to be
        // set, and the national part "15112345678".
        assertEquals("15112345678", screen.emergencyNationalNumber);
        assertEquals(java.util.Collections.emptyList(), errors);
    }

    @org.junit.After
    public void resetPlugins() {
        io.reactivex.rxjava3.plugins.RxJavaPlugins.reset();
    }
}
