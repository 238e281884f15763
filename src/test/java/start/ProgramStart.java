package start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test: `bash build/run start` starts the backend stand-in (stubs/backend) and the program against it under
 * Robolectric. It opens each page that the program starts, as Android does, and prints what each page shows (again
 * when that changes), until the program waits for the user: no new page and nothing new for a few seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {
    /** Started, and the server and DNS settings pointed at it, before the app's server lists load. */
    static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start();
        backend.point();
    }

    static final long QUIET_MS = 5000, MAX_MS = 60_000;

    @Test
    public void start() throws Exception {
        DriverApp application = (DriverApp) RuntimeEnvironment.getApplication();
        System.out.println("Application: " + application.getClass().getName() + ", backend " + backend.url());
        // The device user's part: the permissions that the manifest asks for are granted.
        PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) Shadows.shadowOf(application).grantPermissions(info.requestedPermissions);
        // A main thread that does not come back (a page that never stops working) ends the run with where it is.
        Thread main = Thread.currentThread();
        Thread watchdog = new Thread(() -> {
            try {
                Thread.sleep(MAX_MS + 2 * QUIET_MS);
            } catch (InterruptedException done) {
                return;
            }
            System.out.println("The program's main thread does not come back; it is at:");
            StackTraceElement[] at = main.getStackTrace();
            for (int i = 0; i < Math.min(25, at.length); i++) System.out.println("  " + at[i]);
            backend.close();
            Runtime.getRuntime().halt(1);
        });
        watchdog.setDaemon(true);
        watchdog.start();
        Deque<Activity> pages = new ArrayDeque<>();
        pages.push(Robolectric.buildActivity(DriverLauncherActivity.class).setup().get());
        String shown = "";
        int heard = 0;
        long start = System.currentTimeMillis(), quiet = start;
        while (System.currentTimeMillis() - quiet < QUIET_MS && System.currentTimeMillis() - start < MAX_MS) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(application).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> page = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                pages.push(Robolectric.buildActivity(page, next).setup().get());
                continue;
            }
            while (pages.size() > 1 && pages.peek().isFinishing()) pages.pop();
            String page = page(pages.peek());
            if (!page.equals(shown) || backend.printed().size() != heard) {
                if (!page.equals(shown)) System.out.print(page);
                shown = page;
                heard = backend.printed().size();
                quiet = System.currentTimeMillis();
            }
            Thread.sleep(100);
        }
        System.out.println("The program waits for the user on " + pages.peek().getClass().getName() + ".");
        watchdog.interrupt();
        backend.close();
    }

    /** The page's title and its visible widgets, one a line, with their id names and texts. */
    private static String page(Activity activity) {
        StringBuilder out = new StringBuilder("Page: " + activity.getClass().getName() + " \"" + activity.getTitle() + "\"\n");
        print(activity.getWindow().getDecorView(), "  ", out);
        return out.toString();
    }

    private static void print(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamed) {
                // an id made at run time
            }
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            out.append(" \"").append(text.getText()).append('"');
            if (text.length() == 0 && text.getHint() != null) out.append(" (hint \"").append(text.getHint()).append("\")");
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ", out);
        }
    }
}
