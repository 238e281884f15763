/*
 * Drives clock syncing against a ClockSync. As a consumer, index 0 marks syncing true on receiving
 * a Disposable, and other indices store the offset between a response's timestamp and the local
 * clock. As a function, indices 2 and 3 flat-map each stream item through copies with indices 4
 * and 5, which both return one-shot timers delayed by the stored offset.
 */
package app.encoding;

import app.socket.ClockSync;

import app.messages.HeatmapResponse;

import io.reactivex.rxjava3.internal.operators.observable.ObservableTimer;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Scheduler;

import app.util.RouteSnapshot;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class TimeoutHandler implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {

    /**
     * The switch index.
     */
    public final int caseIndex;

    /**
     * The outer object.
     */
    public final ClockSync context;

    public TimeoutHandler(ClockSync context, int i) {
        this.caseIndex = i;
        this.context = context;
    }

    @Override
    public final void accept(Object value) {
        switch (caseIndex) {
        case 0:
            io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) value;
            ((BehaviorSubject) context.syncingSubject).onNext(true);
            return;
        default:
            HeatmapResponse response = (HeatmapResponse) value;
            ClockSync aContext = context;
            long currentTime = ((RouteSnapshot) aContext.clock).currentTime();
            // Example: a response timestamp of 1500 against a local time of 1000 stores an offset
            // of 500; a response behind the clock stores a negative offset.
            long size = response.timestamp - currentTime;
            aContext.offset = size;
        }
    }

    @Override
    public final Object apply(Object value) {
        switch (caseIndex) {
        case 2:
            io.reactivex.rxjava3.core.Observable stream = (io.reactivex.rxjava3.core.Observable) value;
            ClockSync aContext = context;
            // The offset is read only when each item reaches the copy, so a newer response changes
            // the delay of later timers.
            return stream.flatMap(new TimeoutHandler(aContext, 4));
        case 3:
            io.reactivex.rxjava3.core.Observable size = (io.reactivex.rxjava3.core.Observable) value;
            ClockSync aContext2 = context;
            return size.flatMap(new TimeoutHandler(aContext2, 5));
        case 4:
            ClockSync aContext3 = context;
            long mapSize = aContext3.offset;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Scheduler scheduler = (Scheduler) aContext3.scheduler;
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            // Math.max turns a negative offset into an immediate timer; an offset of 500 waits 500
            // ms.
            return RxJavaPlugins.onAssembly(new ObservableTimer(Math.max(mapSize, 0L), unit, scheduler));
        default:
            // Index 5, and any index not matched above, casts the item to Throwable; the error
            // only triggers the same offset timer.
            Throwable error = (Throwable) value;
            ClockSync aContext4 = context;
            long offset = aContext4.offset;
            TimeUnit unit2 = TimeUnit.MILLISECONDS;
            Scheduler scheduler2 = (Scheduler) aContext4.scheduler;
            Objects.requireNonNull(unit2, "unit is null");
            Objects.requireNonNull(scheduler2, "scheduler is null");
            return RxJavaPlugins.onAssembly(new ObservableTimer(Math.max(offset, 0L), unit2, scheduler2));
        }
    }
}
