package flow;

import analytics.ListChangeCallback;
import java.util.concurrent.Callable;

/**
 * One list change worked out (app.settings2.FetchTask: the sizes before and after) and handed to
 * a ListChangeCallback: the common positions change, then the new tail is inserted or the old tail
 * removed. Runs on the calling thread when subscribed.
 */
public final class Single {
    public final Callable<int[]> task;

    private Single(Callable<int[]> task) {
        this.task = task;
    }

    public static Single of(Callable<int[]> task) {
        return new Single(task);
    }

    public void subscribe(ListChangeCallback callback) {
        int[] sizes;
        try {
            sizes = task.call();
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
        int before = sizes[0];
        int after = sizes[1];
        int common = Math.min(before, after);
        if (common > 0) {
            callback.onRangeChanged(0, common, 0);
        }
        if (after > before) {
            callback.onRangeInserted(before, after - before, before);
        } else if (before > after) {
            callback.onRangeRemoved(after, before - after);
        }
    }
}
