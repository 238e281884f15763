package start;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;
import com.lanviren.taxi.android.presentation.auth.AuthActivity;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverBubblePromoActivity;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A run of the program against the backend stand-in, as the device starts it: the backend is started and
 * the run's servers pointed at it (before the program's classes read them: a test class using this needs
 * a sandbox of its own, e.g. its own @Config(instrumentedPackages)), the manifest's permissions are
 * granted, the launcher is created, and each activity the program starts is built, as Android would: the page in
 * front is paused before the new page is created, started and resumed, and stopped after it; a page that finishes
 * leaves, and the page under it comes back (restarted, started and resumed). The pages form the app's one task.
 */
public final class Run {
    public final Backend backend;
    public final Application app;
    /** The page in front: the last activity built that is still open (the top of the task). */
    public Activity page;
    /** Every page built, in order. */
    public final java.util.List<Activity> pages = new java.util.ArrayList<>();
    /** The app's task: its open pages, the one in front last. */
    private final java.util.List<Activity> task = new java.util.ArrayList<>();
    /** The pages paused (covered or on their way out) and those stopped, as Android keeps them. */
    private final java.util.Set<Activity> paused = new java.util.HashSet<>(), stopped = new java.util.HashSet<>();
    /** What the program started outside the app (an intent of no page of it: the device's settings, the dialer ...). */
    public final java.util.List<Intent> outside = new java.util.ArrayList<>();
    /** How each page built is driven (its lifecycle), by page. */
    private final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> built = new java.util.HashMap<>();

    public Run() throws Exception {
        backend = Backend.start();
        backend.point();
        app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            Shadows.shadowOf(app).grantPermissions(info.requestedPermissions);
        }
        launch();
    }

    /** Starts the launcher (again), as the device does when the driver opens the app: it is the page in front. */
    public DriverLauncherActivity launch() {
        return open(Robolectric.buildActivity(DriverLauncherActivity.class));
    }

    /**
     * Builds a page over the one in front, as Android does: the page in front is paused, the new one created,
     * started and resumed, then the covered page is stopped.
     */
    private <T extends Activity> T open(org.robolectric.android.controller.ActivityController<T> controller) {
        Activity covered = page;
        if (covered != null && task.contains(covered) && paused.add(covered)) {
            built.get(covered).pause();
        }
        T opened = controller.setup().get();
        built.put(opened, controller);
        pages.add(opened);
        task.add(opened);
        page = opened;
        // A page that finishes as it is made never shows: the covered page is left paused, to come back.
        if (covered != null && task.contains(covered) && !opened.isFinishing() && stopped.add(covered)) {
            built.get(covered).stop();
        }
        return opened;
    }

    /** Brings page (stopped or paused) in front again, as Android does: restarted and started if stopped, then resumed. */
    private void resume(Activity page) {
        if (stopped.remove(page)) {
            built.get(page).restart();
        }
        if (paused.remove(page)) {
            built.get(page).resume();
        }
        this.page = page;
    }

    /**
     * The pages that finished leave the task, as Android lets them go: one under the page in front is destroyed; the
     * page in front is paused, the page under it comes back (resume; while the app is away it is only the one in
     * front), then the finished page is stopped and destroyed. Gives whether a page left.
     */
    private boolean finished() {
        for (Activity open : new java.util.ArrayList<>(task)) {
            if (!open.isFinishing()) {
                continue;
            }
            task.remove(open);
            org.robolectric.android.controller.ActivityController<? extends Activity> controller = built.get(open);
            // A page in front that was stopped (the app away) leaves the page under it stopped in front.
            boolean shown = !stopped.contains(open);
            if (paused.add(open)) {
                controller.pause();
            }
            if (open == page && !task.isEmpty()) {
                if (shown) {
                    resume(task.get(task.size() - 1));
                } else {
                    page = task.get(task.size() - 1);
                }
            }
            if (stopped.add(open)) {
                controller.stop();
            }
            controller.destroy();
            return true;
        }
        return false;
    }

    /** The driver leaves the app (the device's home): the page in front is paused and stopped (the pages under it are already). */
    public void home() {
        if (paused.add(page)) {
            built.get(page).pause();
        }
        if (stopped.add(page)) {
            built.get(page).stop();
        }
    }

    /**
     * Lets the run go on (the main looper idles, the backend's answers arrive) and builds each activity the
     * program starts, until one of class page is in front; fails after timeoutMs.
     */
    public <T extends Activity> T waitFor(Class<T> page, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!page.isInstance(this.page)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("No " + page.getSimpleName() + " opened; in front: " + this.page.getClass().getSimpleName()
                        + "; backend: " + backend.printed());
            }
            step();
        }
        return page.cast(this.page);
    }

    /** One turn: the main looper idles, then the pages go as the program started and finished them (pages). */
    public void step() throws Exception {
        ShadowLooper.idleMainLooper();
        pages(ShadowLooper::idleMainLooper);
        Thread.sleep(20);
    }

    /**
     * Builds each started activity in the order it was started (the last one comes in front), then lets the pages
     * that finished go, as Android would; after each change the run goes on (idle). Robolectric hands the started
     * intents back newest first. A launcher intent while the app's task runs (FLAG_ACTIVITY_NEW_TASK, as the app's
     * launch targets send it) builds no page: the task comes to the front as it was, its page in front resumed.
     */
    public void pages(Runnable idle) throws Exception {
        java.util.ArrayDeque<Intent> started = new java.util.ArrayDeque<>();
        for (started(started); !started.isEmpty() || finished(); started(started)) {
            Intent next = started.poll();
            if (next == null) {
                idle.run();
            } else if (next.getComponent() == null) {
                outside.add(next);
            } else if (next.getComponent().getClassName().equals(DriverLauncherActivity.class.getName()) && !task.isEmpty()) {
                if ((next.getFlags() & ~Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
                    throw new AssertionError("A launcher intent with flags this run does not play: " + next);
                }
                resume(page);
                idle.run();
            } else {
                open(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
                idle.run();
            }
        }
    }

    /** Adds the activities started since the last call to queue, oldest first. */
    private void started(java.util.ArrayDeque<Intent> queue) {
        java.util.ArrayDeque<Intent> newest = new java.util.ArrayDeque<>();
        for (Intent next; (next = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
            newest.push(next);
        }
        queue.addAll(newest);
    }

    /** The last line the backend printed that starts with prefix (its rest), waiting for it while the run goes on. */
    public String printed(String prefix, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        // The lines are read once more after the last step (a slow step may bring the line just after the time).
        for (boolean more = true; more; ) {
            more = System.currentTimeMillis() < end;
            java.util.List<String> lines = backend.printed();
            for (int i = lines.size() - 1; i >= 0; i--) {
                if (lines.get(i).startsWith(prefix)) {
                    return lines.get(i).substring(prefix.length());
                }
            }
            if (more) {
                step();
            }
        }
        throw new AssertionError("The backend printed no \"" + prefix + "\": " + backend.printed());
    }

    /**
     * Signs the run in as the driver does on the phone page that the launcher's run opens: types the national
     * number, taps the phone button, and types the code the backend printed on the code page. Gives the phone.
     */
    public String signIn(String number) throws Exception {
        AuthActivity phonePage = waitFor(AuthActivity.class, 60000);
        ViewGroup field = phonePage.findViewById(R.id.step_1__step);
        ((EditText) field.getChildAt(0).findViewById(R.id.textfield_input)).setText(number);
        tap(phonePage.findViewById(R.id.androidPhone));
        String phone = ((TextView) phonePage.findViewById(R.id.phonePrefix)).getText() + number;
        String code = printed("code for " + phone + ": ", 30000);
        ((EditText) waitFor(IdentityCodeActivity.class, 30000).findViewById(R.id.identity_code_input)).setText(code);
        return phone;
    }

    /** Taps view as the driver does: it must be shown (with all its parents), enabled and show something (shows). */
    public void tap(View view) {
        if (view == null || !view.isShown() || !view.isEnabled()) {
            throw new AssertionError("Not a widget the driver can tap: " + view);
        }
        shows(view);
        view.performClick();
    }

    /**
     * Fails unless view shows the driver something to tap: it is laid out with a size, a button or text shows a word
     * (a field its hint) or a picture, an image its picture (a text that is no button, or an image, may show it as its
     * background), and a group at least one such view.
     */
    public static void shows(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("Laid out " + view.getWidth() + "x" + view.getHeight() + ": " + view);
        }
        if (!something(view)) {
            throw new AssertionError("Shows no word and no picture: " + view);
        }
    }

    private static boolean something(View view) {
        if (view instanceof android.widget.ImageView) {
            return ((android.widget.ImageView) view).getDrawable() != null || view.getBackground() != null;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            for (android.graphics.drawable.Drawable picture : text.getCompoundDrawables()) {
                if (picture != null) {
                    return true;
                }
            }
            return text.getText().length() > 0 || (!(text instanceof android.widget.Button) && text.getBackground() != null) || (text instanceof EditText && text.getHint() != null && text.getHint().length() > 0)
                    || (text instanceof android.widget.CompoundButton && ((android.widget.CompoundButton) text).getButtonDrawable() != null)
                    || (text instanceof androidx.appcompat.widget.SwitchCompat && ((androidx.appcompat.widget.SwitchCompat) text).getThumbDrawable() != null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && child.getWidth() > 0 && child.getHeight() > 0 && something(child)) {
                    return true;
                }
            }
            return false;
        }
        return view.getBackground() != null || view.getClass() != View.class;
    }

    /** The stand-in's driver record: registered, with a vehicle and its documents, its account activated or not yet. */
    public void registeredDriver(boolean active) {
        synchronized (backend) {
            backend.driver.registered = true;
            backend.driver.active = active;
            backend.driver.vehicleModel = "Skoda Octavia";
            backend.driver.vehicleColor = "white";
            backend.driver.vehiclePlate = "B-TX 123";
            backend.driver.vehicleYear = 2020;
            backend.driver.vehicleSeats = 4;
            backend.driver.documents.forEach(document -> document.content = document.initial = "B072RRE2I55");
        }
    }

    /**
     * Signs the active registered driver in by phone, confirms the vehicle page as it shows the server's vehicle and
     * goes past the end page: gives the main page as it first shows (the location policy's dialog over it).
     */
    public DriverMainActivity firstMainPage() throws Exception {
        registeredDriver(true);
        signIn("4155550100");
        tap(waitFor(DriverVehicleInfoActivity.class, 60000).findViewById(R.id.content));
        tap(waitFor(DriverRegistrationCompletedActivity.class, 30000).findViewById(R.id.primary_button));
        return waitFor(DriverMainActivity.class, 30000);
    }

    /**
     * The first main page as the driver answers it: taps Allow on the location policy's dialog, then closes the
     * bubble promo that follows; gives the main page, in front again.
     */
    public DriverMainActivity mainPage() throws Exception {
        DriverMainActivity main = firstMainPage();
        tap(dialog(30000).getButton(AlertDialog.BUTTON_POSITIVE));
        DriverBubblePromoActivity promo = waitFor(DriverBubblePromoActivity.class, 30000);
        tap(promo.findViewById(R.id.bubble_promo_link));
        for (long end = System.currentTimeMillis() + 10000; !promo.isFinishing(); step()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("The bubble promo stays open");
            }
        }
        back(main);
        return main;
    }

    /**
     * The pages over under closed (they finish): under, the page they covered, comes in front again as Android
     * brings it back (restarted, started and resumed); fails if it does not within 10 s.
     */
    public void back(Activity under) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; page != under; step()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(page.getClass().getSimpleName() + " stays over " + under.getClass().getSimpleName());
            }
        }
        step();
    }

    /** The driver presses the device's Back: the page in front hears it (a page that keeps no Back finishes); the run goes on. */
    public void pressBack() throws Exception {
        page.onBackPressed();
        step();
    }

    /** The app's open pages (its task), the one in front last. */
    public java.util.List<Activity> task() {
        return new java.util.ArrayList<>(task);
    }

    /** The dialog in front (the latest one while it shows), waiting for it while the run goes on. */
    public AlertDialog dialog(long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        for (AlertDialog shown; ; step()) {
            shown = ShadowAlertDialog.getLatestAlertDialog();
            if (shown != null && shown.isShowing()) {
                return shown;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("No dialog shows; in front: " + page.getClass().getSimpleName());
            }
        }
    }

    public void close() {
        backend.close();
    }
}
