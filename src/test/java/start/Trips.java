package start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import androidx.appcompat.widget.SwitchCompat;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * The way the offer and trip tests take from the program's start to an offer, and the device's part on the way;
 * the pages go as Android plays them (Run.pages), with the Choreographer's frames running as the clock moves.
 */
final class Trips {
    final Run run;
    final ShadowLocationManager device;
    /** How many pages the run had built when the driver went online. */
    int online;
    DriverMainActivity main;
    /** What the program let fall on the main thread (an error no stream handled). */
    final List<Throwable> errors = new ArrayList<>();

    Trips(Run run) {
        this.run = run;
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> errors.add(error));
        this.device = Shadows.shadowOf((LocationManager) run.app.getSystemService(Context.LOCATION_SERVICE));
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Signs in by phone (Run.mainPage), the device at a place, and takes the main page's switch online: gives the offer page. */
    DriverPreorderOfferActivity offer() throws Exception {
        main = run.mainPage();
        online = run.pages.size();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.52);
        fix.setLongitude(13.40);
        fix.setTime(System.currentTimeMillis() + 1000);
        device.simulateLocation(fix);
        // The Choreographer is paused: its frames run as the clock moves (frames()).
        ShadowChoreographer.setPaused(true);
        tap(main.findViewById(R.id.driverMainSeekBarSwitch));
        return waitFor(DriverPreorderOfferActivity.class);
    }

    /** Accepts the offer and takes the trip page's slider through arrived, started (at the pick-up) and finished (at the drop-off). */
    com.lanviren.taxi.driver.view.DriverOnTheWayActivity trip(DriverPreorderOfferActivity offer) throws Exception {
        tap(offer.findViewById(R.id.offer_accept));
        com.lanviren.taxi.driver.view.DriverOnTheWayActivity trip = waitFor(com.lanviren.taxi.driver.view.DriverOnTheWayActivity.class);
        frames(10);
        return trip;
    }

    /** Drives the trip page's order to its end by the slider: gives the payment page that follows. */
    com.lanviren.taxi.driver.view.DriverPaymentActivity finish(com.lanviren.taxi.driver.view.DriverOnTheWayActivity trip) throws Exception {
        app.trips.ActiveTrip order = ((app.driver.DriverOnTheWayController) trip.getPresenter()).order;
        slide(trip, "ARRIVED");
        TripStepsTest.driveTo(device, order.getStop(0).location);
        slide(trip, "TRANSFERRING");
        TripStepsTest.driveTo(device, order.getStop(1).location);
        confirmShortTrip(trip);
        printed("REVIEW_SUMMARY");
        return waitFor(com.lanviren.taxi.driver.view.DriverPaymentActivity.class);
    }

    /** Slides the trip page's slider all the way; the stand-in prints the step. */
    void slide(com.lanviren.taxi.driver.view.DriverOnTheWayActivity trip, String step) throws Exception {
        swipe(trip);
        printed(step);
        for (int i = 0; i < 10; i++) {
            step();
        }
    }

    /** Slides the last stop's slider: a ride shorter than the page's minimum from its start (the order's log) asks first; Confirm ends it. */
    static void confirmShortTrip(com.lanviren.taxi.driver.view.DriverOnTheWayActivity trip) {
        swipe(trip);
        frames(10);
        AlertDialog question = dialog();
        assertTrue("no short trip question", question != null);
        tap(question.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Slides the trip page's slider all the way. */
    static void swipe(com.lanviren.taxi.driver.view.DriverOnTheWayActivity trip) {
        View slider = trip.findViewById(R.id.on_the_way_slider);
        assertTrue(slider.isShown() && slider.isEnabled());
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 10, 0));
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 100, android.view.MotionEvent.ACTION_MOVE, slider.getWidth(), 10, 0));
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 200, android.view.MotionEvent.ACTION_UP, slider.getWidth(), 10, 0));
    }

    /** Lets the run go on (frames, the backend's answers) and drives the pages started and finished meanwhile. */
    void step() throws Exception {
        frames(1);
        run.pages(() -> frames(10));
        Thread.sleep(20);
    }

    /** The pages over under close: lets the run go on until under is in front again (Run.back's way, with frames). */
    void back(Activity under) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; run.page != under; step()) {
            assertTrue(run.page + " stays over " + under, System.currentTimeMillis() < end);
        }
    }

    <T extends Activity> T waitFor(Class<T> page) throws Exception {
        for (long end = System.currentTimeMillis() + 30000; !page.isInstance(run.page); step()) {
            assertTrue("no " + page.getSimpleName() + ", in front " + run.page + ": " + run.backend.printed(), System.currentTimeMillis() < end);
        }
        return page.cast(run.page);
    }

    /** Waits for the backend to print a line holding text. */
    void printed(String text) throws Exception {
        for (long end = System.currentTimeMillis() + 30000; !String.valueOf(run.backend.printed()).contains(text); step()) {
            assertTrue("no \"" + text + "\": " + run.backend.printed(), System.currentTimeMillis() < end);
        }
    }

    /** Lets the run go on until the widget takes taps (shown and enabled). */
    View ready(View widget) throws Exception {
        for (long end = System.currentTimeMillis() + 30000; !(widget.isShown() && widget.isEnabled()); step()) {
            assertTrue(widget + " stays shown " + widget.isShown() + ", enabled " + widget.isEnabled(), System.currentTimeMillis() < end);
        }
        return widget;
    }

    /** Every page built since the driver went online, in order. */
    List<Activity> pages() {
        return new ArrayList<>(run.pages.subList(online, run.pages.size()));
    }

    /** The pages of class page built since the driver went online. */
    int built(Class<?> page) {
        int count = 0;
        for (Activity built : pages()) {
            count += page.isInstance(built) ? 1 : 0;
        }
        return count;
    }

    static void frames(int count) {
        for (int i = 0; i < count; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** Taps a widget as the driver does: it takes taps only while shown and enabled. */
    static void tap(View widget) {
        assertTrue(widget + " shown " + widget.isShown() + ", enabled " + widget.isEnabled(), widget.isShown() && widget.isEnabled());
        Run.shows(widget);
        widget.performClick();
        frames(10);
    }

    static void type(View field, String text) {
        assertTrue(field.isShown() && field.isEnabled());
        ((EditText) field).setText(text);
        frames(10);
    }

    /** The dialog shown in front (null: none). */
    static AlertDialog dialog() {
        Dialog shown = ShadowDialog.getLatestDialog();
        return shown instanceof AlertDialog && shown.isShowing() ? (AlertDialog) shown : null;
    }

    /** Taps the item of the dialog in front whose text is text. */
    static void choose(String text) {
        AlertDialog shown = dialog();
        assertTrue("no dialog", shown != null);
        ListView list = shown.getListView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).equals(text)) {
                Lists.takesTaps(list);
                assertTrue(list.getChildAt(i).isShown() && list.getChildAt(i).isEnabled());
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                frames(10);
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }
}
