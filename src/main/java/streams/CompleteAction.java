/*
 * A completion callback that either completes the subject at once or only records completion in a
 * flag.
 */
package streams;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.rxjava3.subjects.CompletableSubject;
import io.reactivex.rxjava3.functions.Action;

public final class CompleteAction implements Action
{
	public final AtomicBoolean stopped;
	public final AtomicBoolean ready;
	public final AtomicBoolean completed;
	public final CompletableSubject subject;

	public CompleteAction
	(
		AtomicBoolean stopped,
		AtomicBoolean ready,
		AtomicBoolean completed,
		CompletableSubject subject
	)
	{
		this.stopped = stopped;
		this.ready = ready;
		this.completed = completed;
		this.subject = subject;
	}

	@Override
	public final void run()
	{
		// If stopped is set or ready is clear, the subject completes now; otherwise only completed
		// becomes true and the subject stays open.
		if (stopped.get() || !ready.get())
		{
			subject.onComplete();
		}
		else
		{
			completed.set(true);
		}
	}
}
