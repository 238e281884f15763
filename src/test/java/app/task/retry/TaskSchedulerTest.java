package app.task.retry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.config.ConfigState;
import app.connection.UrlProbeManagerTest;
import com.lanviren.taxi.driver.DriverApp;
import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskSchedulerTest {
    @Test
    public void theProbeWorkersSchedulerStartsFourTasksASecondAndTheRestLater() throws Exception {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        TaskScheduler scheduler = UrlProbeManagerTest.manager(app, new ConfigState()).urlRegistry.worker.scheduler;
        CountDownLatch firstFour = new CountDownLatch(4);
        CountDownLatch all = new CountDownLatch(5);
        for (int i = 0; i < 5; i++) {
            ScheduledTask task = new ScheduledTask();
            task.result = Single.fromCallable(() -> {
                firstFour.countDown();
                all.countDown();
                return 1;
            });
            scheduler.pending.add(task);
        }
        scheduler.scheduleNext();
        assertTrue(firstFour.await(2, TimeUnit.SECONDS));
        // The fifth waits for the token bucket (4 starts a second), then starts on the retry.
        assertEquals(1, scheduler.pending.size());
        assertTrue(scheduler.running);
        assertTrue(all.await(3, TimeUnit.SECONDS));
        assertTrue(scheduler.pending.isEmpty());
        assertFalse(scheduler.running);
    }
}
