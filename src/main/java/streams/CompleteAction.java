package streams;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompleteAction implements Nh.a_2
{
	public final AtomicBoolean stopped;
	public final AtomicBoolean ready;
	public final AtomicBoolean completed;
	public final ki.d_2 subject;

	public CompleteAction
	(
		AtomicBoolean stopped,
		AtomicBoolean ready,
		AtomicBoolean completed,
		ki.d_2 subject
	)
	{
		this.stopped = stopped;
		this.ready = ready;
		this.completed = completed;
		this.subject = subject;
	}

	/**
	 * Ends the subject if stopped is set or ready is clear; otherwise only records completion.
	 */
	@Override
	public final void run()
	{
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
