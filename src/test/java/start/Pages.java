package start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * The settings and side pages' tests' shared steps: the settings list from the side menu, and the taps
 * the pages take (on views that are shown and enabled; a list's row by a text it shows).
 */
final class Pages {
    private Pages() {
    }

    /** From the main page, the settings list by the side menu's settings entry. */
    static ListPageActivity settings(Run run, DriverMainActivity main) throws Exception {
        Menu.open(run, main, "Settings");
        return run.waitFor(ListPageActivity.class, 30000);
    }

    /** The view of page named name (its id name). */
    static <T extends View> T view(Activity page, String name) {
        int id = page.getResources().getIdentifier(name, "id", page.getPackageName());
        assertTrue("no view " + name, id != 0);
        return page.findViewById(id);
    }

    static String text(Activity page, String name) {
        return ((TextView) view(page, name)).getText().toString();
    }

    /** Taps a view that is shown and enabled (a list's row while its list is too). */
    static void tap(View view) {
        assertTrue(view + " is not shown and enabled", view.isShown() && view.isEnabled());
        Run.shows(view);
        if (view.getParent() instanceof androidx.recyclerview.widget.RecyclerView || view.getParent() instanceof android.widget.AdapterView) {
            Lists.takesTaps((View) view.getParent());
        }
        view.performClick();
    }

    static void tap(Activity page, String name) {
        tap(view(page, name));
    }

    /** The row of the list named list that shows text, once the list shows it; fails after 20 s. */
    static View row(Run run, Activity page, String list, String text) throws Exception {
        for (long end = System.currentTimeMillis() + 20000; ; run.step()) {
            layout(page);
            ViewGroup rows = view(page, list);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (texts(rows.getChildAt(i)).contains(text)) {
                    return rows.getChildAt(i);
                }
            }
            assertTrue("no row " + text + " in " + list + ": " + texts(rows), System.currentTimeMillis() < end);
        }
    }

    /** Lays the page out as a frame does (its lists take their rows' changes). */
    static void layout(Activity page) {
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The texts a view shows, in their order (a list's rows' too). */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
