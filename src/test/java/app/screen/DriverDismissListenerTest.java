/*
 * Checks what DriverDismissListener does on a launcher activity: it opens a terms prompt, and
 * declining that prompt finishes the launcher. The helper wires a LocationTracker to the activity,
 * fires onDismiss with a null dialog and idles the main looper. Only then does each test read the
 * latest AlertDialog and act on it.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.location.LocationTracker;
import app.ui2.AlertContentFactory;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DriverDismissListenerTest {
    private DriverLauncherActivity launcher(LocationTracker tracker) {
        DriverLauncherActivity activity = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        // The tracker needs its owner activity and content factory set before onDismiss runs.
        tracker.owner = activity;
        tracker.state = new AlertContentFactory();
        new DriverDismissListener(tracker).onDismiss(null);
        // Idling runs the work the listener posted to the main looper, so the prompt exists by the
        // time the caller looks for it.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void dismissedDialogAsksAboutTermsAndCancelFinishesTheLauncher() {
        LocationTracker tracker = new LocationTracker(1);
        DriverLauncherActivity activity = launcher(tracker);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.prompt_terms_revoked), org.robolectric.Shadows.shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.npa_panic_button_negative_message), org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        assertEquals(activity.getString(R.string.action_prompt_terms), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Checked before the click, so the later assertion shows that the negative button finishes
        // the activity and opening the dialog does not.
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnThePromptFinishesTheLauncher() {
        // (Its retry button runs Play services' check, which throws here: the manifest lacks the
        // com.google.android.gms.version meta-data; see the report.)
        DriverLauncherActivity activity = launcher(new LocationTracker(1));
        // Cancelling the dialog is what the back key does. This test covers the cancel path, not a
        // button.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
