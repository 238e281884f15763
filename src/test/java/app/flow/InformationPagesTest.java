/*
 * Opens information pages through the navigation router the way the app's buttons and menus do,
 * and follows each one under Robolectric. The launcher activity records the started intent, the
 * intent's controller_id looks up the screen in the graph's open screens, and the activity built
 * from that intent must hand back that same screen as its presenter. Each test clears the graph's
 * items and acquires a host before opening anything, and drains the launcher's own start intent
 * first so the next intent read is the page's. The cases cover the contact, feedback topics, web
 * browser and transaction details pages, the views they make, and that closing a page removes it
 * from the router.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.messaging2.ActivityNavigator;
import app.messaging2.GetInTouchScreenFactory;
import app.provider.AppGraph;
import app.session.PluginHost;
import app.signin.EventPresenter;
import com.lanviren.taxi.android.presentation.view.FeedbackTopicsActivity;
import com.lanviren.taxi.android.presentation.view.GetInTouchActivity;
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class InformationPagesTest {
    @Test
    public void getInTouchPageOpensByItsCaseIdAndMakesItsView() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        // Clearing the graph's items before acquiring the host leaves this run without them; every
        // test here starts the same way.
        graph.items.clear();
        PluginHost host = graph.handler.acquire(this);
        // The router is cast to ScreenPresenter so the page can be opened on it directly.
        app.messaging2.ScreenPresenter opener = (app.messaging2.ScreenPresenter) host.serviceGraph.navigationModule.router;
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        // Discards the intent the launcher started while being set up, so the read after open
        // returns the page's intent.
        Shadows.shadowOf(launcher).getNextStartedActivity();
        // The registration's help button: the contact page through case 9.
        opener.open(null, new GetInTouchScreenFactory(opener, null, 1), new ActivityNavigator(opener, 9)).subscribe();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(GetInTouchActivity.class.getName(), next.getComponent().getClassName());
        // The intent's controller_id is the key under which the router keeps the opened screen,
        // which is what ties the activity to it.
        EventPresenter screen = (EventPresenter) graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
        org.robolectric.android.controller.ActivityController<GetInTouchActivity> controller = Robolectric.buildActivity(GetInTouchActivity.class, next).setup();
        GetInTouchActivity page = controller.get();
        // The activity gets the very screen object the router opened, not a new one.
        assertSame(screen, page.getPresenter());
        // The page's view is made once it comes forward: its title is the contact label.
        EventPresenter.ContactPage view = (EventPresenter.ContactPage) page.getScreenModel();
        // The title in the contact binding holds the string the view's context gives for the
        // contact label.
        assertEquals(view.context.strings().contactUsLabel(), ((EventPresenter.ContactBinding) view.delegate).title.content.value);
        // Coming forward again keeps the view made the first time.
        controller.pause().resume();
        // Pausing and resuming must not rebuild the model, so the same view object is returned.
        assertSame(view, page.getScreenModel());
        // Any action closes the page and the router forgets it.
        screen.handleEvent(null);
        assertTrue(graph.navigation.openScreens.isEmpty());
    }

    @Test
    public void feedbackPageOpensFromTheSideMenuAndMakesItsView() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = graph.handler.acquire(this);
        app.messaging2.ScreenPresenter opener = (app.messaging2.ScreenPresenter) host.serviceGraph.navigationModule.router;
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        Shadows.shadowOf(launcher).getNextStartedActivity();
        // The side menu's FEEDBACK entry (SideMenuPresenter case 6): screen 13 in its topics page (case 18).
        opener.open(null, new app.messaging2.ScreenFactory(opener, 13), new ActivityNavigator(opener, 18)).subscribe();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        // The topics activity is chosen by case 18, and the screen stored for it is checked by
        // type below.
        assertEquals(FeedbackTopicsActivity.class.getName(), next.getComponent().getClassName());
        Object screen = graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
        // The feedback topics page is served by a SignInScreen; String.valueOf in the message
        // shows what was found instead.
        assertTrue(String.valueOf(screen), screen instanceof app.signin.SignInScreen);
        FeedbackTopicsActivity page = Robolectric.buildActivity(FeedbackTopicsActivity.class, next).setup().get();
        assertSame(screen, page.getPresenter());
        // Its model is the screen's TopicsPage.
        assertTrue(String.valueOf(page.getScreenModel()), page.getScreenModel() instanceof app.signin.SignInScreen.TopicsPage);
        // Setting up the activity starts the screen.
        assertTrue(((app.signin.SignInScreen) screen).started);
    }

    @Test
    public void webPageOpensInTheBrowserActivityAndLoadsItsLink() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = graph.handler.acquire(this);
        app.messaging2.ScreenPresenter opener = (app.messaging2.ScreenPresenter) host.serviceGraph.navigationModule.router;
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        Shadows.shadowOf(launcher).getNextStartedActivity();
        // A link the server gave (the payment setup's page, OnboardingModeListener): screen 8 in the browser (case 27).
        String link = "http://127.0.0.1:9/payout-setup";
        opener.open(null, new app.supplier.ViewFactorySupplier(8, opener, link), new app.messaging2.NavigationConsumer(opener, 27)).subscribe();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), next.getComponent().getClassName());
        app.signin.ContentPresenter screen = (app.signin.ContentPresenter) graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
        WebBrowserActivity page = Robolectric.buildActivity(WebBrowserActivity.class, next).setup().get();
        assertSame(screen, page.getPresenter());
        assertTrue(String.valueOf(page.getScreenModel()), page.getScreenModel() instanceof app.signin.ContentPresenter.ContentView);
        // The link sits in the page content of the binding; the casts expect a ContentView whose
        // delegate is a ContentBinding.
        assertEquals(link, ((app.signin.ContentPresenter.ContentBinding) ((app.signin.ContentPresenter.ContentView) page.getScreenModel()).delegate).page.content.value);
        // Any action closes the page and the router forgets it.
        screen.handleEvent(null);
        assertTrue(graph.navigation.openScreens.isEmpty());
    }

    @Test
    public void tappedTransactionOpensItsDetailsInTheEmergencyPage() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = graph.handler.acquire(this);
        app.messaging2.ScreenPresenter opener = (app.messaging2.ScreenPresenter) host.serviceGraph.navigationModule.router;
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        Shadows.shadowOf(launcher).getNextStartedActivity();
        // A tapped transaction (TransactionsPresenter): its details in the emergency page (case 16).
        app.transactions.TransactionRow row = new app.transactions.TransactionRow(null, null, null, null, null, null, 0L, "Fuel");
        // This route goes through launch with DeferredCalls rather than open, and still lands in
        // the emergency activity through case 16.
        opener.launch(null, new app.launchers.DeferredCalls(6, opener, row), new ActivityNavigator(opener, 16)).subscribe();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(com.lanviren.taxi.android.presentation.EmergencyActivity.class.getName(), next.getComponent().getClassName());
        Object screen = graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
        com.lanviren.taxi.android.presentation.EmergencyActivity details = Robolectric.buildActivity(com.lanviren.taxi.android.presentation.EmergencyActivity.class, next).setup().get();
        assertSame(screen, details.getPresenter());
        // The details page's model is a TransactionDetailsView.
        assertTrue(String.valueOf(details.getScreenModel()), details.getScreenModel() instanceof app.driver.TransactionDetailsView);
    }
}
