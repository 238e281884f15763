/*
 * Keeps its SessionResolver in owner2 and stores the resumed value. It then sets the high bit of
 * state and re-enters the static SessionResolver.resolve with owner2 and itself.
 */
package session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
	public final SessionResolver owner2;
	public SessionResolver owner;
	public int state;
	public Object input;

	public ResolveContinuation(SessionResolver owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner2 = owner;
	}

	@Override
	public final Object invokeSuspend(Object input) {
		this.input = input;
		this.state |= 0x80000000;
		return (Object) SessionResolver.resolve(owner2, this );
	}
}
