/*
 * When run, pushes the stored online flag to the subject in holder.c and then true to the subject
 * in holder.d, so a subscriber of d sees true only after c has received the new flag.
 */
package app.encoding;

import com.google.firebase.messaging.o_2;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class StatusUpdateRunnable implements io.reactivex.rxjava3.functions.Action {

    /**
     * The data component.
     */
    public final o_2 holder;

    /**
     * The updated status.
     */
    public final boolean online;

    public StatusUpdateRunnable(o_2 holder, boolean online) {
        this.holder = holder;
        this.online = online;
    }

    @Override
    public final void run() {
        o_2 outerHolder = holder;
        boolean outerOnline = online;
        ((BehaviorSubject) outerHolder.c).onNext(outerOnline);
        ((BehaviorSubject) outerHolder.d).onNext(true);
    }
}
