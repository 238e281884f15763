/*
 * Holds a value plus a volatile taken flag that FlagConsumer sets once.
 */
package streams;

public final class ResultHolder
{
	public final Object value;
	public volatile boolean taken;

	public ResultHolder(Object value)
	{
		this.value = value;
	}
}
