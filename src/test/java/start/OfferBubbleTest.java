package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverScreenOverlayActivity;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The offer bubble over other apps: the driver, online, turns the settings' floating button on and lets the
 * app draw over others, then leaves the app; an offer then shows in the bubble (its panel opens with the
 * offer, its tariff in its type's word); the panel's close button closes it, the offer unanswered, and the icon
 * then opens no panel; the next offer shows, and sliding its slider accepts it and brings the app back; the
 * panel's close button then closes it (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.offerbubble"})
public class OfferBubbleTest {
    @Test(timeout = 180000)
    public void anOfferWhileTheAppIsAwayShowsInTheBubbleAndItsSlideAcceptsIt() throws Exception {
        Run run = new Run();
        try {
            Trips trips = new Trips(run);
            DriverMainActivity main = run.mainPage();
            // Online with no place known yet: no offer comes.
            Pages.tap(main.findViewById(R.id.driverMainSeekBarSwitch));
            run.printed("driver online", 20000);
            ListPageActivity settings = Pages.settings(run, main);
            Pages.tap(Pages.row(run, settings, "list", "Floating button"));
            DriverScreenOverlayActivity page = run.waitFor(DriverScreenOverlayActivity.class, 20000);
            Pages.tap(page, "screen_overlay_switch");
            // The system's page asks the driver, who lets the app draw over other apps.
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Shadows.shadowOf(run.app).getNextStartedActivity().getAction());
            ShadowSettings.setCanDrawOverlays(true);

            // The driver leaves the app (home): its pages stop; the bubble's icon shows.
            run.home();
            ShadowChoreographer.setPaused(true);
            WindowManager windows = (WindowManager) run.app.getSystemService(Context.WINDOW_SERVICE);
            View icon = window(windows, R.id.bubble_icon);
            assertTrue(icon.isShown());

            // The device finds its place: the stand-in offers a trip, and the bubble opens its panel with it.
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(52.52);
            fix.setLongitude(13.40);
            fix.setTime(System.currentTimeMillis() + 1000);
            trips.device.simulateLocation(fix);
            trips.printed("offer 1: pick-up 400 m away, 3000 m trip, price 610 USD");
            View panel = window(windows, R.id.bubble_slide_view);
            for (long end = System.currentTimeMillis() + 20000; !panel.isShown(); trips.step()) {
                assertTrue("the bubble's panel stays closed", System.currentTimeMillis() < end);
            }
            // Its tariff (its type's word), the arrival time and distance, the price and the rate a kilometre (the stand-in's tariff).
            assertEquals(Arrays.asList("Point to point", "1 min", "0.4 km", "~", "6.10 USD", "1.20 USD/km", "1 min"), Pages.texts(panel).subList(0, 7));

            // The close button closes the panel and leaves the offer unanswered; the icon then opens no panel (no offer is bound).
            run.tap(panel.findViewById(R.id.close_driver_bubble_button));
            for (long end = System.currentTimeMillis() + 20000; panel.isShown(); trips.step()) {
                assertTrue("the bubble's panel stays open", System.currentTimeMillis() < end);
            }
            run.tap(icon);
            for (int i = 0; i < 20; i++) {
                trips.step();
            }
            assertFalse("the icon opens the closed offer's panel", panel.isShown());
            assertFalse(String.valueOf(run.backend.printed()).contains("offer 1 declined"));

            // The stand-in lets offer 1 go (as its lapse would, two minutes on); the device's next place brings offer 2, shown as before.
            synchronized (run.backend) {
                for (Object desk : run.backend.desks) {
                    if (desk instanceof backend.TripDesk) {
                        ((backend.TripDesk) desk).orders.get(0).declined = true;
                    }
                }
            }
            TripStepsTest.driveTo(trips.device, new app.api.Location2(52.521, 13.40, System.currentTimeMillis()));
            trips.printed("offer 2: pick-up 400 m away");
            for (long end = System.currentTimeMillis() + 20000; !panel.isShown(); trips.step()) {
                assertTrue("the bubble's panel stays closed for offer 2", System.currentTimeMillis() < end);
            }
            assertEquals(Arrays.asList("Point to point", "1 min", "0.4 km", "~", "6.10 USD", "1.20 USD/km", "1 min"), Pages.texts(panel).subList(0, 7));
            // An update of the shown offer keeps its timeout pending.
            bubble.BubbleController controller = controller(run);
            controller.showOffer(controller.getPendingOffer());
            assertTrue("the updated offer never times out", controller.getHandler().hasCallbacks(controller.getTimeoutTask()));

            // The slider, slid all the way, accepts the offer and opens the app.
            View slider = panel.findViewById(R.id.bubble_slide_view);
            assertTrue(slider.isShown() && slider.isEnabled());
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 10, 0));
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, slider.getWidth(), 10, 0));
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, slider.getWidth(), 10, 0));
            android.content.Intent opened = null;
            for (long end = System.currentTimeMillis() + 20000; opened == null; opened = Shadows.shadowOf(run.app).getNextStartedActivity()) {
                assertTrue("the app is not opened: " + run.backend.printed(), System.currentTimeMillis() < end);
                Trips.frames(1);
                Thread.sleep(20);
            }
            assertEquals(DriverLauncherActivity.class.getName(), opened.getComponent().getClassName());
            assertTrue(run.backend.printed().contains("offer 2 accepted: trip to the pick-up"));
            // The panel stays open over the other app until its close button (its picture shown) is tapped.
            run.tap(panel.findViewById(R.id.close_driver_bubble_button));
            for (long end = System.currentTimeMillis() + 20000; panel.isShown(); trips.step()) {
                assertTrue("the bubble's panel stays open", System.currentTimeMillis() < end);
            }
        } finally {
            run.close();
        }
    }

    /** The run's bubble controller (its bubble feature's). */
    static bubble.BubbleController controller(Run run) {
        for (Object item : ((app.session.PluginHost) app.provider.AppGraph.of((com.lanviren.taxi.driver.DriverApp) run.app).handler.source).items) {
            if (item instanceof app.bubble.BubbleFeature) return ((app.bubble.BubbleFeature) item).getBubbleManager();
        }
        throw new AssertionError("no bubble feature");
    }

    /** The overlay window (of those the app added to the window manager) that holds the view id. */
    static View window(WindowManager windows, int id) {
        for (View view : ((ShadowWindowManagerImpl) Shadows.shadowOf(windows)).getViews()) {
            if (view.getId() == id || view.findViewById(id) != null) {
                return view;
            }
        }
        throw new AssertionError("no window holds " + id);
    }
}
