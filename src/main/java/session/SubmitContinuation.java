/*
 * Stores the resumed value and sets the high bit of state. It then re-enters source.submit with a
 * null first argument and itself, returning that call's result unchanged.
 */
package session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

public final class SubmitContinuation extends ContinuationImpl {
	public final SessionSource source;

	public Object input;
	public int state;

	public SubmitContinuation(SessionSource sessionSource, ContinuationImpl continuation) {
		super(continuation);
		source = sessionSource;
	}

	@Override
	public final Object invokeSuspend(Object input) {
		this.input = input;
		state |= 0x80000000;
		return (Object) source.submit(null, this );
	}
}
