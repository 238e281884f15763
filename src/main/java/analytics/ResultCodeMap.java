package analytics;

import app.state.StateMachine;

// Lookup tables for switches over the int-based enum values.
public abstract class ResultCodeMap {
	/**
	 * Array sizes come from StateMachine.values, so an index past the value count would throw at
	 * class load.
	 */
	public static final int[] typeOrdinals = new int[StateMachine.values(5).length];
	public static final int[] stateOrdinals;

	static {
		try {
			// Each entry sits in its own try so a missing enum field skips only that mapping and
			// leaves the rest filled.
			typeOrdinals[1] = 1;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			typeOrdinals[2] = 2;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			typeOrdinals[3] = 3;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			typeOrdinals[4] = 4;
		} catch (NoSuchFieldError ignored) {
		}

		stateOrdinals = new int[StateMachine.values(7).length];

		try {
			stateOrdinals[1] = 1;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			stateOrdinals[2] = 2;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			stateOrdinals[3] = 3;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			stateOrdinals[4] = 4;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			stateOrdinals[5] = 5;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			stateOrdinals[6] = 6;
		} catch (NoSuchFieldError ignored) {
		}
	}
}
