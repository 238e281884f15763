/*
 * Checks how EventQueue files timeline entries from RefreshTask runs. Entries land in buckets
 * keyed by source and category, each holding lists per day bucket from TimeUtils.toBucket. Every
 * entry is filed under ANY as well as under its own category. The selections and updates subjects
 * are subscribed before a run, so every emission is counted.
 */
package scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.Identifier;
import app.messages.TransactionMessage;
import app.transactions.TransactionCategory;
import entries.TimelineEntry;
import io.reactivex.rxjava3.observers.TestObserver;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventQueueTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86_400_000L;

    private static TimelineEntry entry(long id, long time, TransactionCategory category) {
        TransactionMessage message = new TransactionMessage();
        message.id = new Identifier(0L, id);
        return new TimelineEntry(message, time, category);
    }

    private static List<?> bucket(EventQueue queue, Identifier source, TransactionCategory category, long time) {
        Map<?, ?> days = (Map<?, ?>) queue.buckets.get(new SourceKey(source, category));
        // Null when that source and category were never filed; otherwise the list for the day
        // bucket holding time, which may itself be null.
        return days == null ? null : (List<?>) days.get(util.TimeUtils.toBucket(time));
    }

    @Test
    public void entriesAreQueuedPerSourceAndCategoryAndTheNewestIsSelected() throws Exception {
        EventQueue queue = new EventQueue();
        Identifier source = new Identifier(1L, 2L);
        TestObserver<Object> selections = queue.selections.subject.test();
        TestObserver<Object> updates = queue.updates.subject.test();
        long now = 1_700_000_000_000L;
        TimelineEntry older = entry(1, now - 2 * DAY, TransactionCategory.PAYMENT);
        TimelineEntry newer = entry(2, now, TransactionCategory.TOP_UP);

        new RefreshTask(queue, source, Arrays.asList(newer, older)).run();

        // The older entry lies two days back, so the ANY bucket for now holds only the newer one.
        assertEquals(Collections.singletonList(newer), bucket(queue, source, TransactionCategory.ANY, now));
        assertEquals(Collections.singletonList(newer), bucket(queue, source, TransactionCategory.TOP_UP, now));
        assertEquals(Collections.singletonList(older), bucket(queue, source, TransactionCategory.PAYMENT, now - 2 * DAY));
        // Only a strictly newer entry moves the selection.
        selections.assertValues(Optional.of(newer.header.id));
        // One run emits one update, even though it filed two entries.
        updates.assertValueCount(1);
    }

    @Test
    public void refreshingTheActiveSetDropsStaleEntriesAndQueuesNewOnes() throws Exception {
        EventQueue queue = new EventQueue();
        Identifier source = new Identifier(1L, 2L);
        long now = 1_700_000_000_000L;
        TimelineEntry first = entry(1, now - 3 * DAY, TransactionCategory.PAYMENT);
        TimelineEntry second = entry(2, now, TransactionCategory.PAYMENT);
        TestObserver<Object> updates = queue.updates.subject.test();

        // With the list before the source, a run replaces the whole active set: entries missing
        // from the new list are taken out of their buckets and out of active.
        new RefreshTask(queue, Collections.singletonList(first), source).run();
        assertEquals(Collections.singletonList(first), bucket(queue, source, TransactionCategory.ANY, now - 3 * DAY));

        new RefreshTask(queue, Collections.singletonList(second), source).run();
        // The day list three days back stays in the map but emptied, since a null list would fail
        // on isEmpty.
        assertTrue(bucket(queue, source, TransactionCategory.ANY, now - 3 * DAY).isEmpty());
        assertEquals(Collections.singletonList(second), bucket(queue, source, TransactionCategory.ANY, now));
        assertTrue(queue.active.contains(second));
        assertFalse(queue.active.contains(first));
        // Refreshing with the same set again queues nothing twice.
        new RefreshTask(queue, Collections.singletonList(second), source).run();
        assertEquals(1, bucket(queue, source, TransactionCategory.ANY, now).size());
        // One update per run, three in all, including the last run that queued nothing new.
        updates.assertValueCount(3);
    }
}
