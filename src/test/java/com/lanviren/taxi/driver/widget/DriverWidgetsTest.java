/*
 * Tests two custom widgets inside a DriverPreorderOfferActivity. SlideToActionView is given a
 * fixed 1000×150 size and dragged by synthetic touch events, and its click count shows when the
 * action fires. MultiSpinner is set up with a ModuleScope that holds items, checked flags and a
 * labeler. The test then checks the joined label, and after it checks the remaining item in the
 * dialog and confirms, it checks the new count and the "all" text.
 */
package com.lanviren.taxi.driver.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity;

import app.tasks.ModuleScope;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import selection.SelectionHolder;

@RunWith(RobolectricTestRunner.class)
public class DriverWidgetsTest {
    /**
     * Sends one down, move and up sequence at a fixed y of 10, with times 10 ms apart, so the
     * slider sees a full drag from x=from to x=to.
     */
    private static void drag(View view, float from, float to) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, to, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, to, 10, 0));
    }

    @Test
    public void slidingPastHalfTheTrackFiresTheActionAndAShortSlideDoesNot() {
        DriverPreorderOfferActivity activity = Robolectric.buildActivity(DriverPreorderOfferActivity.class).setup().get();
        SlideToActionView slider = activity.findViewById(R.id.actionSlider);
        // A fixed 1000px track means the drag positions map to known parts of the track, for
        // example 200 is a fifth of it.
        slider.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        slider.layout(0, 0, 1000, 150);
        int[] clicks = {0};
        slider.setOnClickListener(v -> clicks[0]++);
        // A drag to 200 of 1000 stays in the first fifth of the track, so no click is fired.
        drag(slider, 0, 200);
        assertEquals(0, clicks[0]);
        // A drag to 990 reaches almost the end of the track, which fires exactly one click.
        drag(slider, 0, 990);
        assertEquals(1, clicks[0]);
        // Once disabled, the same long drag leaves the count at 1, so a disabled slider ignores
        // the gesture.
        slider.setEnabled(false);
        drag(slider, 0, 990);
        assertEquals(1, clicks[0]);
    }

    @Test
    public void multiSpinnerShowsTheChosenItemsAsOneLabel() {
        DriverPreorderOfferActivity activity = Robolectric.buildActivity(DriverPreorderOfferActivity.class).setup().get();
        MultiSpinner spinner = new MultiSpinner(activity, null);
        // The scope ties the spinner to its items: Comfort and Van start checked and Economy does
        // not.
        ModuleScope scope = new ModuleScope(null);
        scope.owner = spinner;
        scope.items = new Object[] {"Economy", "Comfort", "Van"};
        scope.checked = new boolean[] {false, true, true};
        scope.labeler = (format.LabelFormatter) item -> "*" + item;
        spinner.setState(scope);
        // syncSelection rebuilds the one-item adapter from the checked flags, joining each labeled
        // item with ", ".
        spinner.syncSelection();
        assertEquals("*Comfort, *Van", spinner.getAdapter().getItem(0));

        List<Object> picked = new ArrayList<>();
        SelectionHolder holder = new SelectionHolder(activity, spinner);
        holder.onSelected = value -> picked.addAll((List<?>) value);
        spinner.setSelectedListener(holder);
        spinner.setAllText("All classes");
        assertTrue(spinner.performClick());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // Clicking row 0 checks Economy, so all three items are now checked.
        list.performItemClick(list.getChildAt(0), 0, 0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The selection result is posted to the main looper, so it must run before the count,
        // label and listener are checked.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(3, spinner.getSelectedCount());
        // With every item checked, the label shows the "all" text instead of the joined item
        // names.
        assertEquals("All classes", spinner.getAdapter().getItem(0));
        assertEquals(3, picked.size());
    }
}
