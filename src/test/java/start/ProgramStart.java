package start;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: `bash build/run start` starts the backend stand-in (stubs/backend) and the program against it under
 * Robolectric (Run). It opens each page that the program starts, as Android does, and prints what each page shows (again
 * when that changes), until the program waits for the user: no new page and nothing new for a few seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {
    static final long QUIET_MS = 5000, MAX_MS = 60_000;

    @Test
    public void start() throws Exception {
        // The backend started and the settings pointed at it, the permissions granted, the launcher built (Run).
        Run run = new Run();
        System.out.println("Application: " + run.app.getClass().getName() + ", backend " + run.backend.url());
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
            run.close();
            Runtime.getRuntime().halt(1);
        });
        watchdog.setDaemon(true);
        watchdog.start();
        String shown = "";
        int heard = 0;
        long start = System.currentTimeMillis(), quiet = start;
        while (System.currentTimeMillis() - quiet < QUIET_MS && System.currentTimeMillis() - start < MAX_MS) {
            // The pages the program starts and finishes go as a device drives them (Run.step).
            run.step();
            String page = page(run.page);
            if (!page.equals(shown) || run.backend.printed().size() != heard) {
                if (!page.equals(shown)) System.out.print(page);
                shown = page;
                heard = run.backend.printed().size();
                quiet = System.currentTimeMillis();
            }
            Thread.sleep(100);
        }
        System.out.println("The program waits for the user on " + run.page.getClass().getName() + ".");
        watchdog.interrupt();
        run.close();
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
