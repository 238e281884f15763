/*
 * On resumption, saves the value in input and sets the sign bit of state. It then calls
 * handler.validate with null and itself and passes the result straight back.
 */
package session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {
	public final ValidationHandler handler;
	public Object input;
	public int state;

	public ValidateContinuation(ValidationHandler handler, ContinuationImpl continuation) {
		super(continuation);
		this.handler = handler;
	}
	@Override
	public final Object invokeSuspend(Object input) {
		this.input = input;

		this.state |= 0x80000000;

		Object result = (Object) handler.validate(null , this);

		return (Object) result;
	}
}
