/*
 * Acts as a consumer that copies each boolean into flag, and as a combiner that releases a
 * holder's value once.
 */
package streams;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;

public final class FlagConsumer implements Consumer, BiFunction
{
	public final AtomicBoolean flag;

	public FlagConsumer(AtomicBoolean flag)
	{
		this.flag = flag;
	}

	@Override
	public void accept(Object item)
	{
		var value = (boolean) item;
		flag.set(value);
	}

	// Emits the held value once, on the first true.
	@Override
	public Object apply(Object holder, Object value)
	{
		var flag = this.flag;
		var result = (ResultHolder) holder;
		var bool = (Boolean) value;
		var done = result.taken;

		if (!done)
		{
			// Until the holder is taken, flag holds the inverse of value: false sets it true,
			// while true sets it false and marks the holder taken.
			flag.set(!bool);
			if (bool)
			{
				done = true;
				result.taken = done;
				return Optional.of(result.value);
			}
		}

		return Optional.empty();
	}
}
