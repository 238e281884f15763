/*
 * Pairs a single to run with the disposable of its run; attempts is always 1 and is the amount
 * reserved from the request bucket.
 */
package app.task.retry;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledTask {
   public Single result;
   public final AtomicReference future = new AtomicReference((Object)null);
   public final int attempts;

   public ScheduledTask() {
      this.attempts = 1;
   }
}
