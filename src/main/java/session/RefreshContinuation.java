/*
 * Stores the resumed value in input and sets the high bit of state. It then re-enters refresh on
 * the owning SessionSource and returns whatever that call returns.
 */
package session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
	public final SessionSource owner;
	public Object input;
	public SessionSource source;
	public int state;

	public RefreshContinuation(SessionSource owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object input) {
		this.input = input;

		this.state |= 0x80000000;

		return (Object) owner.refresh(this );
	}
}
