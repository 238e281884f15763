/*
 * On resumption, stores the value and sets the high bit of state, with Integer.MIN_VALUE, then
 * calls the static SessionManager.loadAccount with the repository and itself.
 */
package session;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAccountContinuation extends ContinuationImpl {
	public final SessionManager repository;

	public SessionManager manager;
	public Object result;
	public int state;

	public LoadAccountContinuation(SessionManager repository, ContinuationImpl continuation) {
		super(continuation);
		this.repository = repository;
	}

	@Override
	public final Object invokeSuspend(Object input) {
		this.result = input;
		this.state |= Integer.MIN_VALUE;
		Object result = (Object) SessionManager
			.loadAccount(this.repository, this );
		// COROUTINE_SUSPENDED is passed through unchanged so the caller suspends too; any other
		// value is wrapped in a new Result.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		result = (Object) new Result(result);
		return (Object) result;
	}
}
