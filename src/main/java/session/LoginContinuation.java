/*
 * Saves the resumed value, flags state, and re-enters owner.login with a null SessionState and
 * itself. Any non-suspended outcome is wrapped in a new Result.
 */
package session;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
	public Object result;
	public final SessionManager owner;
	public SessionManager repository;
	public SessionState request;
	public int state;

	public LoginContinuation(SessionManager owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object input) {
		this.result = input;
		// 0x80000000 equals Integer.MIN_VALUE: the OR sets only the sign bit and leaves the lower
		// bits of state as they were.
		this.state |= 0x80000000;
		Object suspended = this.owner.login((SessionState)null, this);
		if(suspended == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return suspended;
		}

		return new Result(suspended);
	}
}
