package com.lanviren.taxi.newdriver.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity: hosts the driver's screens. Parts join it as they come into the build.
 */
public final class DriverLauncherActivity extends Activity {
    /**
     * The launcher's dialog (Play services' fix-it dialog) was closed; DriverDismissListener then
     * asks about the terms. The launcher itself keeps nothing about the dialog.
     */
    public void onDialogDismissed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
