package com.lanviren.taxi.newdriver.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity: hosts the driver's screens. Parts join it as they come into the build.
 */
public final class DriverLauncherActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
