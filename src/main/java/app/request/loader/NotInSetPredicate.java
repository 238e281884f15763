package app.request.loader;

import java.util.HashSet;
import java.util.function.Predicate;

import app.net.doh.ServerUrlRecord;

import entries.TimelineEntry;

/**
 * Negates set membership; mode 0 treats items as ServerUrlRecord, any other mode as
 * TimelineEntry.
 */
public final class NotInSetPredicate implements Predicate
{
	public final int mode;
	public final HashSet set;

	public NotInSetPredicate(HashSet set, int mode)
	{
		this.mode = mode;
		this.set = set;
	}

	@Override
	public final boolean test(Object item)
	{
		switch (mode)
		{
			case 0:
			{
				return !set.contains((ServerUrlRecord) item);
			}
			default:
			{
				return !set.contains((TimelineEntry) item);
			}
		}
	}
}
