package app.driver;

import static org.junit.Assert.*;

import app.messages.ApiStripeConnectLinkRequest;
import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import app.map.MapHelper;
import app.messaging2.ScreenFactory;
import app.messaging2.ScreenPresenter;
import ui.actions.AboutAction;
import ui.actions.ActionEvent19;
import ui.actions.ActionEvent30;
import ui.actions.StripeSetupAction;

@RunWith(RobolectricTestRunner.class)
public class ModalPresenterTest {
    PluginHost host;

    AppGraph run() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        host = app.session.Hosts.ready(graph);
        return graph;
    }

    @Test
    public void stripePayoutSetupAsksTheServerForTheConnectLink() {
        AppGraph graph = run();
        // The payout setup screen as the screen factory's default kind builds it (mode 2, its
        // view flags paired by BiFunctionAdapter kind 29).
        ModalPresenter screen = (ModalPresenter) new ScreenFactory(opener(), 99).get();
        assertEquals(2, screen.mode);
        screen.handleEvent(new ActionEvent19(StripeSetupAction.GO_TO_STRIPE, null));
        Object sent = host.viewModel.unacknowledged.peekLast().messages.get(0);
        assertTrue(sent instanceof ApiStripeConnectLinkRequest);
    }

    ScreenPresenter opener() {
        return ((app.logging.TaggedWrapper) host.viewModel.routeCache.presenterSource).screenPresenter();
    }

    @Test
    public void payoutInfoScreenFollowsThePaymentSourcesAndOpensTheAboutPage() {
        AppGraph graph = run();
        // The info screen (mode 0) as the screen factory's kind 19 builds it.
        ModalPresenter screen = (ModalPresenter) new ScreenFactory(opener(), 19).get();
        assertEquals(0, screen.mode);
        assertSame(opener(), screen.primary);
        MapHelper sources = (MapHelper) screen.secondary;
        assertNotNull(sources.items().blockingFirst());
        int opened = graph.navigation.openScreens.size();
        screen.handleEvent(new ActionEvent30(AboutAction.OPEN_ABOUT_PAGE, null));
        assertEquals(opened + 1, graph.navigation.openScreens.size());
    }

    @Test
    public void infoScreenKeepsFollowingThePaymentSourcesAsTheyAreAdded() {
        run();
        java.util.List<Throwable> errors = new java.util.ArrayList<>();
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(errors::add);
        try {
            // The info screen's onStart follows the payment sources (SwitchingCallback kind 24):
            // the ones known now and each one added later redraw it.
            ModalPresenter info = (ModalPresenter) new ScreenFactory(opener(), 19).get();
            info.onStart();
            MapHelper sources = (MapHelper) info.secondary;
            ((app.tasks2.EventSource.Sources) ((app.tasks2.EventSource) sources.cache).getRegistry()).add("card", "card source");
            assertFalse(info.closed);
            assertTrue(errors.isEmpty());
        } finally {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.reset();
        }
    }
    // Robolectric 4.18.1's queryIntentActivities needs guava's ImmutableList.toImmutableList (33.x-jre);
    // the pom's guava 31.1-android lacks it. Passes with guava 33.4.0-jre on the test class path.
    @Test
    public void navigationAppFormListsTheInstalledNavigationAppsAndStoresTheChoice() {
        run();
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.content.pm.ResolveInfo waze = new android.content.pm.ResolveInfo();
        waze.activityInfo = new android.content.pm.ActivityInfo();
        waze.activityInfo.packageName = "com.waze";
        waze.activityInfo.name = "com.waze.FreeMapAppActivity";
        waze.nonLocalizedLabel = "Waze";
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("geo:0,0?q=0,0")), waze);
        // The navigation app form as the screen factory's kind 7 builds it (mode 1).
        ModalPresenter screen = (ModalPresenter) new ScreenFactory(opener(), 7).get();
        assertEquals(1, screen.mode);
        screen.onStart();
        app.binding.form.FormBinding form = (app.binding.form.FormBinding) ((app.view.ControllerProvider) screen.secondary).binding;
        java.util.List<?> listed = (java.util.List<?>) form.listener.value.value;
        assertEquals(1, listed.size());
        Object item = listed.get(0);
        // Tapping the app chooses it: it is kept and the form closes.
        screen.handleEvent(new ui.actions.ActionEvent34(ui.actions.ProviderAction.SELECT_PROVIDER, item));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("com.waze", ((app.data.ProfileRepository) ((app.encoding.EncoderAdapter) screen.primary).repository)
                .store.preferences.getString("default_navigation_app"));
    }
}
