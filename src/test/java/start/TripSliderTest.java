package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.lanviren.taxi.android.presentation.chat.ChatActivity;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;
import com.lanviren.taxi.driver.widget.SlideToActionView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The accepted offer's trip page (from the phone sign-in and the main page's switch): its slider shows the step a
 * full slide takes the order to, the arrival first, then the start of the ride; the order's chat opened over it and
 * closed by the device's Back, and its details opened by Details on the way to the pick-up (the status line reads
 * that way; the order's stops listed), before the slide leaves it following the order (a sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.tripslider"})
public class TripSliderTest {
    @Test(timeout = 180000)
    public void theSliderShowsTheNextStepsLabel() throws Exception {
        Run run = new Run();
        try {
            Trips trips = new Trips(run);
            DriverOnTheWayActivity trip = trips.trip(trips.offer());
            SlideToActionView slider = trip.findViewById(R.id.on_the_way_slider);
            app.localization.LocalizedText texts = ((app.driver.DriverOnTheWayController) trip.getPresenter()).strings.texts();
            assertEquals(texts.getSwipeToArriveLabel(), slider.getText());
            assertFalse(slider.getText().isEmpty());
            android.widget.TextView label = slider.findViewById(R.id.text);
            assertTrue(label.isShown());
            assertEquals(slider.getText(), label.getText().toString());
            // The order's chat covers the trip page; the device's Back closes it and the trip page is used again.
            Trips.tap(trips.ready(trip.findViewById(R.id.on_the_way_chat)));
            ChatActivity chat = trips.waitFor(ChatActivity.class);
            chat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            chat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            trips.back(trip);
            // Before the pick-up the status line reads the way to the passenger; Details opens the order's details,
            // and its list of stops shows every stop where it showed the next one.
            assertEquals("On the way to the passenger", OfferDeclineTest.text(trip, R.id.on_the_way_status_text));
            assertFalse(trip.findViewById(R.id.on_the_way_fare).isShown() || trip.findViewById(R.id.on_the_way_vehicle).isShown());
            assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) trip.findViewById(R.id.on_the_way_points)).getAdapter().getItemCount());
            run.tap(trip.findViewById(R.id.additionalInfoStatus));
            Trips.frames(10);
            assertTrue(trip.findViewById(R.id.on_the_way_fare).isShown() && trip.findViewById(R.id.on_the_way_vehicle).isShown());
            // The details list the order's stops as the stand-in sent them: the pick-up, then the drop-off.
            backend.TripOrder order = null;
            for (backend.Desk desk : run.backend.desks) {
                if (desk instanceof backend.TripDesk) {
                    order = ((backend.TripDesk) desk).orders.get(0);
                }
            }
            assertTrue(trip.findViewById(R.id.on_the_way_points).isShown());
            assertEquals(java.util.Arrays.asList(String.format(java.util.Locale.ROOT, "%.5f, %.5f", order.pickupLat, order.pickupLon),
                    String.format(java.util.Locale.ROOT, "%.5f, %.5f", order.dropoffLat, order.dropoffLon)), Lists.rows(run, trip, "on_the_way_points", 2));
            assertTrue("the tap let fall " + trips.errors, trips.errors.isEmpty());
            trips.slide(trip, "order 1 ARRIVED");
            for (long end = System.currentTimeMillis() + 10000; texts.getSwipeToArriveLabel().equals(slider.getText()); trips.step()) {
                assertTrue("the slider stays " + slider.getText(), System.currentTimeMillis() < end);
            }
            assertFalse(String.valueOf(slider.getText()).isEmpty());
            // The page took the order's next step: the slide now starts the ride.
            assertEquals(texts.getSwipeToStartText(), slider.getText());
        } finally {
            run.close();
        }
    }
}
