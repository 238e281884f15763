package com.lanviren.taxi.newdriver.view;

import android.app.Activity;
import android.os.Bundle;

import app.driver.flow.DriverRegistrationScreen;
import app.provider.AppGraph;
import com.lanviren.taxi.driver.DriverApp;

/**
 * The launcher activity: hosts the driver's screens. Parts join it as they come into the build.
 * While it lives it holds the app's run (the session handle's PluginHost: its plugins and
 * features start with the first acquire and stop with the last release), and it hosts the app's
 * flow (the registration step chain: version check, sign-in, account, permissions, the main page),
 * started while the launcher is (and while the pages it opened are, see onStop).
 */
public final class DriverLauncherActivity extends Activity {
    /** The app's flow, made with the run. */
    public DriverRegistrationScreen flow;

    /**
     * The launcher's dialog (Play services' fix-it dialog) was closed; DriverDismissListener then
     * asks about the terms. The launcher itself keeps nothing about the dialog.
     */
    public void onDialogDismissed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppGraph.of((DriverApp) getApplication()).handler.acquire(this);
        flow = new DriverRegistrationScreen(AppGraph.of((DriverApp) getApplication()).handler);
        // The flow ended (the registration's end page closed for an account not activated yet): the launcher goes
        // with it, as a screen's page goes once the screen closes.
        flow.closing.subscribe(this::finish);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!flow.started) {
            flow.start();
        }
    }

    /**
     * The flow stops with the launcher, but keeps going while the pages it opened over itself are open (its steps go
     * on as their pages close: the sign-in's status page, the profile choice); it stops when the app goes from the
     * foreground (AppGraph.ScreenTracking).
     */
    @Override
    protected void onStop() {
        if (flow.screenStack.find(flow) == null) {
            flow.stop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        AppGraph.of((DriverApp) getApplication()).handler.release(this);
        super.onDestroy();
    }
}
