/*
 * Tests DelayedTask on Robolectric's main looper with a clock the test owns. The now field is the
 * task's time source, ticks records each value onDeadline receives, and fired counts runs of the
 * action.
 */
package timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import app.init.MainHandler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DelayedTaskTest {
    /**
     * The clock never advances, so the time left is always the deadline minus 10,000.
     */
    long now = 10_000L;
    final List<Long> ticks = new ArrayList<>();
    int fired;

    DelayedTask countdown() {
        return new DelayedTask(new MainHandler(Looper.getMainLooper()), () -> now) {
            @Override public void onDeadline(Long left) { ticks.add(left); }
        };
    }

    @Test
    public void aCountdownReportsTheTimeLeftAndTicksOnTheWholeSecond() {
        DelayedTask task = countdown();
        // The first tick is reported at once: a deadline 2,300 ms ahead gives 2,300.
        task.start(now + 2_300L, null);
        task.action = () -> fired++;
        assertEquals(Long.valueOf(2_300L), ticks.get(0));
        // The next tick comes when the time left drops to a whole second.
        assertEquals(300L, Shadows.shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - android.os.SystemClock.uptimeMillis());
        assertEquals(0, fired);
        // Reset drops the pending tick and the action.
        task.reset();
        assertNull(task.action);
        // Duration.ZERO here means the looper holds no scheduled task at all.
        assertEquals(Duration.ZERO, Shadows.shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void aPassedDeadlineFiresItsActionOnceAndAThrowingActionIsCleared() {
        DelayedTask task = countdown();
        // A deadline 200 ms in the past gives a negative time left of -200.
        task.start(now - 200L, null);
        task.action = () -> fired++;
        task.schedule();
        // The second schedule leaves fired at 1, so the action has run only once.
        task.schedule();
        assertEquals(1, fired);
        assertEquals(Long.valueOf(-200L), ticks.get(1));
        task.action = () -> { throw new IllegalStateException(); };
        // The throwing action does not fail the test, and it is cleared afterwards.
        task.schedule();
        assertNull(task.action);
        // Without a deadline it reports null and schedules nothing.
        task.reset();
        task.schedule();
        // After reset, the last tick recorded is null.
        assertNull(ticks.get(ticks.size() - 1));
    }
}
