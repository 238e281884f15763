package com.lanviren.taxi.android.presentation.auth;

import static org.junit.Assert.*;

import android.widget.CheckBox;

import com.lanviren.taxi.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {
    @Test
    public void signInFormInflatesWithItsRememberBox() {
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // The remember-password box is the plain widget (the theme's Material one needs a later appcompat).
        CheckBox remember = activity.findViewById(R.id.save_password);
        remember.setChecked(true);
        assertTrue(remember.isChecked());
    }
}
