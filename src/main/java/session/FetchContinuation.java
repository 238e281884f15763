/*
 * On resumption, records the resumed value in input and sets the high bit of state. It then
 * re-enters SessionManager.fetch with 0, null and itself as the continuation.
 */
package session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
	public final SessionManager handler;
	public Object input;
	public int state;

	public FetchContinuation(SessionManager handler, ContinuationImpl continuation) {
		super(continuation);
		this.handler = handler;
	}

	@Override
	public final Object invokeSuspend(Object input) {
		this.input = input;
		this.state |= 0x80000000;
		return (Object) handler.fetch((int)0, null, this);
	}
}
