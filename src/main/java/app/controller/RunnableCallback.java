/*
 * Wraps one Runnable so it can serve as an RxJava Consumer and as a Play services Task
 * continuation, running it and ignoring the incoming value each time.
 */
package app.controller;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import io.reactivex.rxjava3.functions.Consumer;

public final class RunnableCallback implements Consumer, Continuation {
	public final Runnable action;

	@Override
	public final void accept(final Object ignored) {
		action.run();
	}

	@Override
	public final Object then(final Task ignored) {
		this.action.run();
		// Returns a task that has already completed with a null result, so a chained task can go
		// on once the action has run.
		return Tasks.forResult((Object)null);
	}

	public RunnableCallback(final Runnable action) {
		this.action = action;
	}
}
