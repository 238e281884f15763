package streams;

import Kh.n_2;

import Nh.j_2;

import app.driver.flow.TaskRunnable;

import auth.SignInCallback;

import app.ui.presenter.AppCallbacks;

import mappers.IndexMapper;

import app.tasks.CallbackTask;

import app.bubble.ComposedFunctions;
import app.bubble.SwitchFunction;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ReactiveSource implements j_2
{
	public final int mode;
	public final n_2 primary;
	public final n_2 secondary;

	public ReactiveSource(n_2 primary, n_2 secondary, int mode)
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
				var start = new AtomicBoolean(false);
				var delivered = new AtomicBoolean(false);
				var completed = new AtomicBoolean(false);
				var subject = new ki.d_2();

				// Completion of primary ends the subject at once unless start is set and delivered
				// is false; otherwise completed is only marked.
				var onComplete = new CompleteAction(completed, start, delivered, subject);
				var emptyConsumer = Ph.e_2.d;
				n_2 withCompletion = T4.a_2.w(new Xh.t_2(primary, emptyConsumer, emptyConsumer, onComplete));
				n_2 flattened = T4.a_2.w(new Xh.E_2(withCompletion, new ComposedFunctions(primary, 25), 3));

				n_2 shared = secondary.g();
				// Each value of the shared secondary stream is written into completed.
				n_2 tracked = T4.a_2.w(new Xh.t_2(shared, new FlagConsumer(completed), emptyConsumer, Ph.e_2.c));

				n_2 combined = n_2.d
				(
					flattened,
					T4.a_2.w(new Xh.t_2(tracked, emptyConsumer, emptyConsumer, new CallbackTask(23, completed, subject))),
					new FlagConsumer(start)
				);

				// The combined stream is cut off when the subject completes.
				n_2 result = T4.a_2.w(new Rh.d_2(combined, new IndexMapper(21), 0))
						.y((Object) subject instanceof Qh.a_2 ? ((Qh.a_2) (Object) subject).a() : T4.a_2.w(new Th.w_2(subject, 0)));

				return T4.a_2.w(new Xh.d_2(result, new SignInCallback(2, delivered, subject), 2));
			}
			default:
			{
				// This path has no flags; primary completing always ends the result through the
				// subject.
				var subject = new ki.d_2();

				var onComplete = new TaskRunnable(subject, 12);
				var emptyConsumer = Ph.e_2.d;
				n_2 withCompletion = T4.a_2.w(new Xh.t_2(primary, emptyConsumer, emptyConsumer, onComplete));

				n_2 combined = n_2.d
				(
					T4.a_2.w(new Xh.E_2(withCompletion, new SwitchFunction(primary, 24), 3)),
					secondary.g(),
					new AppCallbacks(25)
				);

				return T4.a_2.w(new Rh.d_2(combined, new IndexMapper(21), 0))
						.y((Object) subject instanceof Qh.a_2 ? ((Qh.a_2) (Object) subject).a() : T4.a_2.w(new Th.w_2(subject, 0)));
			}
		}
	}
}
