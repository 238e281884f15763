/*
 * Holds two counters and a Boolean subject; average halves the counters' sum under the object's
 * lock.
 */
package stats.average;

import logging.Logger;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

public final class RunningAverage {

    public final Logger logger;
    public final Subject subject;
    /** subject under the name the time screen reads the drift's changes by. */
    public final Subject updates;
    public long sum;
    public long count;

    public RunningAverage() {
        Logger logger = Logger.forClass(RunningAverage.class);
        this.logger = logger;

        // Starts with FALSE, so a new subscriber receives the latest value at once. toSerialized
        // orders calls made from several threads.
        this.subject = BehaviorSubject.createDefault(Boolean.FALSE).toSerialized();
        this.updates = this.subject;

        this.sum = 1;
        this.count = -1;
    }

    public final synchronized long average() {
        // Integer division truncates toward zero: at start (1 + -1) / 2 = 0, and sum 7 with count
        // 2 gives 4.
        return (this.sum + this.count) / 2;
    }
}
