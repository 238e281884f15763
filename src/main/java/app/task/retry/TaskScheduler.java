/*
 * Runs queued tasks from the head of a list under two rate buckets. scheduleNext asks the request
 * bucket about the task's attempts and the token bucket about one unit. When both allow it now, it
 * records reservations in both, subscribes the task's single, keeps the disposable and calls
 * itself to start the next task. When a bucket asks for a wait, it sets running and schedules a
 * retry after that delay.
 */
package app.task.retry;

import app.encoding.RateLimitConfig;
import app.tasks.CallbackTask;
import io.reactivex.rxjava3.disposables.Disposable;
import executor.SchedulerExecutor;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import limit.RateBucket;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoFinally;
import io.reactivex.rxjava3.core.Observable;
import reactive.TimeUtils;
import reservation.Reservation;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import token.TokenHolder;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public final class TaskScheduler {
   public final SchedulerExecutor delayedExecutor;
   public final SchedulerExecutor executor;
   public final LinkedList pending = new LinkedList();
   public final RateLimitConfig rateLimit;
   /**
    * Set while a delayed retry is pending; scheduleNext does nothing while it is true.
    */
   public volatile boolean running;
   public volatile boolean cancelled;
   /**
    * Guards the pending list and the bucket updates, so that two callers cannot start the same
    * head task.
    */
   public final Object lock = new Object();

   public TaskScheduler(SchedulerExecutor executor, RateLimitConfig rateLimit) {
      this.executor = executor;
      this.delayedExecutor = executor;
      this.rateLimit = rateLimit;
      this.running = false;
      this.cancelled = false;
   }

   // Starts the first pending task once both rate buckets allow it; otherwise retries after the returned delay.
   public final void scheduleNext() {
      // This unlocked check is only a fast exit, and running is checked again under the lock
      // because another thread may have set it in between; cancelled is checked only here.
      if (!this.running && !this.cancelled) {
         synchronized(this.lock) {
            if (!this.running && this.pending.size() > 0) {
               ScheduledTask task = (ScheduledTask) this.pending.getFirst();
               int attempts = task.attempts;
               TimeUnit unit = TimeUnit.MILLISECONDS;
               long now = TimeUtils.toMillis(unit);
               RateLimitConfig config = this.rateLimit;
               long amount = (long) attempts;
               long requestDelay = ((RateBucket) config.requests).reserve(amount, now);
               long tokenDelay = ((RateBucket) ((TokenHolder) config.tokens).bucket).reserve(1L, now);
               // A negative request delay leaves delay at -1, so neither branch runs and the task
               // stays queued with no retry scheduled. Otherwise the longer wait wins:
               // requestDelay 0 and tokenDelay 250 give a 250 ms wait, and both 0 start the task
               // now.
               long delay = -1L;
               if (requestDelay >= 0L) {
                  delay = Math.max(requestDelay, tokenDelay);
               }

               if (delay == 0L) {
                  // Removed before subscribing, so that the recursive call further down sees the
                  // next task at the head.
                  this.pending.remove(task);
                  config = this.rateLimit;
                  RateBucket tokenBucket = (RateBucket) ((TokenHolder) config.tokens).bucket;
                  Reservation tokenReservation = new Reservation();
                  tokenReservation.startMillis = now;
                  tokenReservation.amount = 1L;
                  ((LinkedList) tokenBucket.reservations).add(tokenReservation);
                  // Counts are kept as int, so the long sum is narrowed here and again for the
                  // request bucket.
                  tokenBucket.count = (int) (tokenBucket.count + 1L);
                  tokenReservation.granted = true;
                  // A start token's work is the start itself: it is given back a window after it.
                  tokenReservation.finished = true;
                  RateBucket requestBucket = (RateBucket) config.requests;
                  Reservation requestReservation = new Reservation();
                  requestReservation.startMillis = now;
                  // The request reservation is not marked here; it is handed to the callback that
                  // doFinally runs when the task's observable terminates or is disposed.
                  requestReservation.amount = amount;
                  ((LinkedList) requestBucket.reservations).add(requestReservation);
                  requestBucket.count = (int) (requestBucket.count + amount);
                  // With two subscribeOn calls, the one nearest the source decides: subscription
                  // hops to the io scheduler first, and then the single itself is subscribed on
                  // this executor.
                  Observable completion = task.result.subscribeOn(this.executor).toObservable();
                  Scheduler scheduler = Schedulers.io();
                  Observable source = completion.subscribeOn(scheduler);
                  CallbackTask callback = new CallbackTask(24, this, requestReservation);
                  Disposable disposable = RxJavaPlugins.onAssembly(new ObservableDoFinally(source, callback)).subscribe();
                  // The disposable is kept so that the started task can be disposed later.
                  task.future.set(disposable);
                  this.running = false;
                  // Starts further tasks while the buckets still allow it. Each task started in
                  // one go adds a level of recursion, and the nested call takes the same lock
                  // again, which synchronized allows.
                  this.scheduleNext();
               } else if (delay > 0L) {
                  // Setting running blocks other calls until the retry runs after delay
                  // milliseconds on the delayed executor.
                  this.running = true;
                  this.delayedExecutor.schedule(new ScheduleRunnable(this, 0), delay, unit);
               }
            }
         }
      }
   }
}
