/*
 * Builds the driver's main screen and checks that its two status buttons drive the online switch:
 * the second button turns it on and the first turns it off.
 */
package com.lanviren.taxi.driver.view;

import static org.junit.Assert.*;

import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DriverMainActivityTest {
    @Test
    public void onlineAndOfflineButtonsSetTheStatusSwitch() {
        DriverMainActivity main = Robolectric.buildActivity(DriverMainActivity.class).setup().get();
        SwitchCompat status = (SwitchCompat) main.statusSwitch.getValue();
        ((TextView) main.getSecondButton()).performClick();
        // The switch is read from the activity's holder once and kept, so both checks test the
        // same widget the buttons change.
        assertTrue(status.isChecked());
        ((TextView) main.getFirstButton()).performClick();
        assertFalse(status.isChecked());
    }
}
