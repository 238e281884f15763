/*
 * Field-logging filter chosen by value: 0 selects all fields and any other value selects none,
 * while both report that nulls are not logged.
 */
package app.log;

import app.log.filter.FieldFilter;
import app.log.filter.FieldSelection;

public final class LogPolicy implements FieldFilter {
	public final int value;

	@Override
	public final boolean shouldLogNulls() {
		switch (value) {
			case 0:
				// Both branches return false, so nulls are not logged for any value.
				return false;

			default:
				return false;
		}

	}

	@Override
	public final FieldSelection getLogFilter(final int ignored) {
		switch (value) {
			case 0:
				// The same selection is returned for every index, because the argument is never
				// read.
				return FieldSelection.ALL;

			default:
				return FieldSelection.NONE;
		}
	}

	@Override
	public final String toString() {
		switch (value) {
			case 0:
				return "LOG_EVERYTHING_AND_NULLS";

			default:
				return "LOG_EVERYTHING_WITHOUT_NULLS";
		}

	}

	public LogPolicy(final int value) {
		this.value = value;
	}
}
