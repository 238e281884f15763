package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The server no longer takes the app's build (the stand-in's record of the builds it takes, from its setting
 * backend.appBuilds; a sandbox of its own: see Run): the launcher's run is told so at the handshake and opens the status page, which asks for the update and
 * offers nothing else; its Update button opens the app's store page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.appupdate"})
public class AppUpdateTest {
    @Test(timeout = 180000)
    public void anOutdatedAppAsksForTheUpdate() throws Exception {
        System.setProperty("app.build.number", "41");
        System.setProperty("backend.appBuilds", "42,43");
        Run run = new Run();
        try {
            assertEquals("outdated: builds taken 42, 43", run.printed("app build 41 ", 30000));
            SignInStatusActivity page = run.waitFor(SignInStatusActivity.class, 30000);
            run.step();
            assertEquals("Update required", SignInStatusTest.text(page, R.id.sign_in_status_title));
            assertEquals("Update the app to continue.", SignInStatusTest.text(page, R.id.sign_in_status_message));
            assertEquals("Update", SignInStatusTest.text(page, R.id.sign_in_status_primary));
            assertFalse(page.findViewById(R.id.sign_in_status_secondary).isShown());
            // The device has a store app that opens the app's store page.
            android.content.pm.ResolveInfo store = new android.content.pm.ResolveInfo();
            store.activityInfo = new android.content.pm.ActivityInfo();
            store.activityInfo.packageName = "com.android.vending";
            store.activityInfo.name = "com.android.vending.Store";
            Intent details = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=com.lanviren.taxi.driver"));
            Shadows.shadowOf(run.app.getPackageManager()).addResolveInfoForIntent(details, store);
            run.tap(page.findViewById(R.id.sign_in_status_primary));
            assertEquals(details.getData(), Shadows.shadowOf(run.app).peekNextStartedActivity().getData());
        } finally {
            System.clearProperty("app.build.number");
            System.clearProperty("backend.appBuilds");
            run.close();
        }
    }
}
