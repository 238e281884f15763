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
import com.lanviren.taxi.android.presentation.view.GetInTouchActivity;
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
        graph.items.clear();
        PluginHost host = graph.handler.acquire(this);
        app.messaging2.ScreenPresenter opener = (app.messaging2.ScreenPresenter) host.serviceGraph.navigationModule.router;
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        Shadows.shadowOf(launcher).getNextStartedActivity();
        // The registration's help button: the contact page through case 9.
        opener.open(null, new GetInTouchScreenFactory(opener, null, 1), new ActivityNavigator(opener, 9)).subscribe();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(GetInTouchActivity.class.getName(), next.getComponent().getClassName());
        EventPresenter screen = (EventPresenter) graph.navigation.openScreens.get(next.getIntExtra("controller_id", 0));
        org.robolectric.android.controller.ActivityController<GetInTouchActivity> controller = Robolectric.buildActivity(GetInTouchActivity.class, next).setup();
        GetInTouchActivity page = controller.get();
        assertSame(screen, page.getPresenter());
        // The page's view is made once it comes forward: its title is the contact label.
        EventPresenter.ContactPage view = (EventPresenter.ContactPage) page.getScreenModel();
        assertEquals(view.context.strings().contactUsLabel(), ((EventPresenter.ContactBinding) view.delegate).title.content.value);
        // Coming forward again keeps the view made the first time.
        controller.pause().resume();
        assertSame(view, page.getScreenModel());
        // Any action closes the page and the router forgets it.
        screen.handleEvent(null);
        assertTrue(graph.navigation.openScreens.isEmpty());
    }
}
