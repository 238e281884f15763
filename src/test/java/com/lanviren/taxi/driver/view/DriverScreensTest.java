/*
 * Starts the driver screens under Robolectric and checks that each one inflates its layout. The
 * first test asks the app's navigation for the main screen with id 7 before the launcher runs. It
 * then expects the launcher to forward to DriverMainActivity with that id and checks the drawer
 * and link holders. The second test starts the account and offer screens with no extras through
 * the start helper. It checks that each has content and, where noted, that key views are present.
 */
package com.lanviren.taxi.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import com.lanviren.taxi.driver.view.account.transfer.DriverSendCreditActivity;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import app.provider.AppGraph;
import app.ui.contract.ScreenTransition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DriverScreensTest {
    @Test
    public void launcherOpensTheMainScreenThatTheRunAskedFor() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        AppGraph graph = AppGraph.of(app);
        // The main page step asks the run's navigation for the main screen before any screen is shown.
        graph.navigation.startScreen(DriverMainActivity.class, 7, ScreenTransition.DEFAULT_SYSTEM);
        DriverLauncherActivity launcher = Robolectric.buildActivity(DriverLauncherActivity.class).setup().get();
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(DriverMainActivity.class.getName(), next.getComponent().getClassName());
        // 7 is the id given to startScreen above; the 0 default would show up only if the launcher
        // dropped the extra.
        assertEquals(7, next.getIntExtra("controller_id", 0));
        DriverMainActivity main = Robolectric.buildActivity(DriverMainActivity.class, next).setup().get();
        assertNotNull(main.findViewById(com.lanviren.taxi.driver.R.id.main_drawer_layout));
        // The drawer view is filled in while the activity is set up, so a non-null value shows the
        // drawer was bound.
        assertTrue(main.getDrawerHolder().drawerView != null);
        assertTrue(main.getLinkHolder() != null);
    }

    /**
     * Builds the activity through setup() and fails unless the content frame has at least one
     * child, which means setContentView ran.
     */
    private static Activity start(Class<? extends Activity> cls) {
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        assertTrue(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0);
        return activity;
    }

    @Test
    public void theAccountAndOfferScreensStartAndShowTheirViews() {
        // These are started with no intent extras, so each one must be able to inflate its layout
        // without a presenter id.
        start(DriverRecentJobsActivity.class);
        assertNotNull(start(DriverCreditInfoActivity.class).findViewById(com.lanviren.taxi.driver.R.id.top_sheet));
        start(DriverSendCreditActivity.class);
        Activity preorder = start(DriverPreorderOfferActivity.class);
        assertNotNull(preorder.findViewById(com.lanviren.taxi.driver.R.id.actionSlider));
        assertNotNull(preorder.findViewById(com.lanviren.taxi.driver.R.id.mapOverlay));
    }
}
