/*
 * Narrows a time range kept on the connection's TimeSyncer using one measurement, then reports
 * whether the stored range moved. It works under the TimeSyncer's monitor. The lower bound is
 * rangeEnd - rangeStart and the upper bound is rangeEnd. An empty stored range is replaced, an
 * overlapping one is intersected and a disjoint one restarts from the new bounds. It then logs and
 * publishes validity on rangeValid, and calls onRangesAdjusted only after the lock is released.
 */
package app.sync;

import timesync.TimeSyncer;
import app.session2.ConnectionManager;
import io.reactivex.rxjava3.functions.Action;

public final class AdjustRangesTask implements Action {
  public final ConnectionManager syncer;
  public final long rangeStart;
  public final long rangeEnd;

  public AdjustRangesTask(ConnectionManager syncer, long rangeStart, long rangeEnd) {
    this.syncer = syncer;
    this.rangeStart = rangeStart;
    this.rangeEnd = rangeEnd;
  }

  @Override
  public void run() {
    ConnectionManager syncer = this.syncer;
    long rangeStart = this.rangeStart;
    long rangeEnd = this.rangeEnd;
    TimeSyncer timeSyncer = syncer.timeSyncer;
    if (timeSyncer != null) {
      // With PingAction's values (round trip, then server time minus send time) this equals server
      // time minus receive time: sent 1000, received 1100, server 5050 gives rangeStart 100,
      // rangeEnd 4050, bounds [3950, 4050].
      long min = rangeEnd - rangeStart;
      boolean changed;
      synchronized (timeSyncer) {
        // Only a negative rangeStart makes min exceed rangeEnd (overflow aside); MessageHandler
        // drops negative round trips before scheduling this task.
        if (min > rangeEnd) {
          throw new RuntimeException("min > max");
        }
        long currentMin = timeSyncer.rangeMin;
        long currentMax = timeSyncer.rangeMax;
        if (currentMin > currentMax) {
          // no valid range yet: take the new one
          timeSyncer.rangeMin = min;
          timeSyncer.rangeMax = rangeEnd;
          changed = true;
        } else {
          // Stored [3900, 4000] and new [3950, 4050] intersect to [3950, 4000]; stored [3000,
          // 3100] with the same new bounds is disjoint, so the new bounds replace it.
          long newMin = Math.max(currentMin, min);
          long newMax = Math.min(timeSyncer.rangeMax, rangeEnd);
          if (newMin <= newMax) {
            // narrow the range to the intersection
            changed = timeSyncer.rangeMin != newMin || timeSyncer.rangeMax != newMax;
            if (changed) {
              timeSyncer.rangeMin = newMin;
              timeSyncer.rangeMax = newMax;
            }
          } else {
            // the ranges don't overlap: start over with the new one
            timeSyncer.rangeMin = min;
            timeSyncer.rangeMax = rangeEnd;
            changed = true;
          }
        }
        timeSyncer.logger.info(
            "TimeSyncer.adjustRanges({},{}); Delta = {}", min, rangeEnd, timeSyncer.getDelta());
        // Each branch above leaves min <= max, so this publishes true.
        timeSyncer.rangeValid.onNext(timeSyncer.rangeMin <= timeSyncer.rangeMax);
      }
      syncer.onRangesAdjusted(changed);
    }
  }
}
