package start;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main page's side menu as the driver uses it: the menu button (the indicator by the driver's name)
 * slides the drawer in, and an entry is tapped by the text it shows (each while shown and enabled, the menu
 * too). For a test that has reached the main page (run.mainPage()): Menu.open(run, main, "Wallet") opens the
 * wallet's page, which the test then waits for with run.waitFor(...).
 */
public final class Menu {
    private Menu() {
    }

    /** Opens the side menu (unless it is open) and taps the entry whose title is title. */
    public static void open(Run run, DriverMainActivity main, String title) throws Exception {
        View row = entry(run, main, title);
        Lists.takesTaps(main.findViewById(R.id.side_menu));
        run.tap(row);
        run.step();
    }

    /** Opens the side menu by its button (unless it is open) and gives the entry whose title is title, once shown. */
    public static View entry(Run run, DriverMainActivity main, String title) throws Exception {
        ViewGroup menu = show(run, main);
        for (long end = System.currentTimeMillis() + 20000; ; run.step()) {
            for (int i = 0; i < menu.getChildCount(); i++) {
                View row = menu.getChildAt(i);
                if (title.contentEquals(((TextView) row.findViewById(R.id.menu_item_title)).getText())) {
                    return row;
                }
            }
            assertTrue("no entry " + title + " in the menu: " + rows(main), System.currentTimeMillis() < end);
        }
    }

    /**
     * Opens the side menu by its button (unless it is open): the drawer slides in as the page's frames are
     * drawn. Gives the menu's view once it shows its entries.
     */
    public static ViewGroup show(Run run, DriverMainActivity main) throws Exception {
        DrawerLayout drawer = main.findViewById(R.id.main_drawer_layout);
        View panel = main.findViewById(R.id.main_drawer);
        if (!drawer.isDrawerOpen(panel)) {
            run.tap(main.findViewById(R.id.driverInfoNameIndicatorImageView));
        }
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (long end = System.currentTimeMillis() + 10000; !drawer.isDrawerOpen(panel); ) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            main.getWindow().getDecorView().draw(frame);
            assertTrue("the menu does not open", System.currentTimeMillis() < end);
        }
        ViewGroup menu = main.findViewById(R.id.side_menu);
        for (long end = System.currentTimeMillis() + 20000; menu.getChildCount() == 0; run.step()) {
            assertTrue("the menu shows no entries", System.currentTimeMillis() < end);
        }
        return menu;
    }

    /** The titles and subtitles of the menu's rows, "title (subtitle)", in their order. */
    public static List<String> rows(DriverMainActivity main) {
        ViewGroup menu = main.findViewById(R.id.side_menu);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            TextView subtitle = row.findViewById(R.id.menu_item_subtitle);
            rows.add(((TextView) row.findViewById(R.id.menu_item_title)).getText()
                    + (subtitle.getVisibility() == View.VISIBLE ? " (" + subtitle.getText() + ")" : ""));
        }
        return rows;
    }
}
