/*
 * On each get, builds an observable that combines primary items with distinct secondary values and
 * stops when a CompletableSubject completes. Mode 0 lets three shared flags decide when that
 * subject completes, while other modes give it to a TaskRunnable that runs when primary completes.
 */
package streams;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Supplier;

import app.driver.flow.TaskRunnable;

import auth.SignInCallback;

import app.ui.presenter.AppCallbacks;

import mappers.IndexMapper;

import app.tasks.CallbackTask;

import app.bubble.ComposedFunctions;
import app.bubble.SwitchFunction;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.rxjava3.subjects.CompletableSubject;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class ReactiveSource implements Supplier
{
	public final int mode;
	public final Observable primary;
	public final Observable secondary;

	public ReactiveSource(Observable primary, Observable secondary, int mode)
	{
		this.mode = mode;
		this.primary = primary;
		this.secondary = secondary;
	}

	// Combines both streams; the result ends once the subject completes.
	@Override
	public final Object get()
	{
		switch (mode)
		{
			case 0:
			{
				// CompleteAction receives these as stopped=completed, ready=start and
				// completed=delivered, so the names shift between the two classes.
				var start = new AtomicBoolean(false);
				var delivered = new AtomicBoolean(false);
				var completed = new AtomicBoolean(false);
				var subject = CompletableSubject.create();

				var onComplete = new CompleteAction(completed, start, delivered, subject);
				var emptyConsumer = Functions.emptyConsumer();
				Observable withCompletion = primary.doOnComplete(onComplete);
				Observable flattened = withCompletion.map(new ComposedFunctions(primary, 25));

				Observable shared = secondary.distinctUntilChanged();
				// Each distinct secondary value is copied into completed, so if the last one was
				// true, primary completion ends the output at once.
				Observable tracked = shared.doOnNext(new FlagConsumer(completed));

				// The combiner sets start to the inverse of each secondary value and emits the
				// holder's value on the first true. For example, with secondary false and then a
				// primary item, start becomes true and nothing is emitted, so if primary then
				// completes, only delivered is set.
				Observable combined = Observable.combineLatest
				(
					flattened,
					tracked.doOnComplete(new CallbackTask(23, completed, subject)),
					new FlagConsumer(start)
				);

				Observable result = combined.mapOptional(new IndexMapper(21))
						.takeUntil(subject.toObservable());

				return result.doAfterNext(new SignInCallback(2, delivered, subject));
			}
			default:
			{
				var subject = CompletableSubject.create();

				var onComplete = new TaskRunnable(subject, 12);
				var emptyConsumer = Functions.emptyConsumer();
				Observable withCompletion = primary.doOnComplete(onComplete);

				Observable combined = Observable.combineLatest
				(
					withCompletion.map(new SwitchFunction(primary, 24)),
					secondary.distinctUntilChanged(),
					new AppCallbacks(25)
				);

				return combined.mapOptional(new IndexMapper(21))
						.takeUntil(subject.toObservable());
			}
		}
	}
}
