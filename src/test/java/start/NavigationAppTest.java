package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * On a device with two navigation apps, the settings list offers the navigation app entry; its page lists the
 * apps, the one tapped is kept as the driver's choice and the page closes; opened again, it shows the choice (a
 * sandbox of its own: see Run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"start.navigationapp"})
public class NavigationAppTest {
    static void install(Run run, String uri, String app, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = app;
        info.activityInfo.name = app + ".Main";
        info.nonLocalizedLabel = label;
        Shadows.shadowOf(run.app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    @Test(timeout = 180000)
    public void theEntryListsTheAppsAndKeepsTheChoice() throws Exception {
        Run run = new Run();
        try {
            install(run, "google.navigation:q=0,0", "com.google.android.apps.maps", "Maps");
            install(run, "geo:0,0?q=0,0", "com.waze", "Waze");
            ListPageActivity settings = Pages.settings(run, run.mainPage());
            ListPageActivity apps = open(run, settings);
            assertEquals("Navigation app", Pages.text(apps, "title"));
            assertEquals(Arrays.asList("Maps", "Waze"), Lists.rows(run, apps, "list", 2));
            assertFalse(Pages.row(run, apps, "list", "Waze").isSelected());
            Pages.tap(Pages.row(run, apps, "list", "Waze"));
            // The page closes: the settings list comes back in front.
            run.back(settings);
            assertTrue(apps.isFinishing());
            assertEquals("com.waze", PreferenceManager.getDefaultSharedPreferences(run.app).getString("default_navigation_app", null));
            // Opened again, the page shows the app chosen.
            apps = open(run, settings);
            Lists.rows(run, apps, "list", 2);
            assertTrue(Pages.row(run, apps, "list", "Waze").isSelected());
            assertFalse(Pages.row(run, apps, "list", "Maps").isSelected());
        } finally {
            run.close();
        }
    }

    /** The settings list's navigation app entry, tapped: gives the page it opens. */
    static ListPageActivity open(Run run, ListPageActivity settings) throws Exception {
        Pages.tap(Pages.row(run, settings, "list", "Navigation"));
        for (long end = System.currentTimeMillis() + 20000; run.page == settings || run.page.isFinishing() || !(run.page instanceof ListPageActivity); run.step()) {
            assertTrue("no navigation app page", System.currentTimeMillis() < end);
        }
        return (ListPageActivity) run.page;
    }
}
