/*
 * A ValueAnimator carrying a public active flag and a static constant set to 0.
 */
package animation;

import android.animation.ValueAnimator;

public final class FadeAnimator extends ValueAnimator {
	static {

		INITIAL_VALUE = 0;

	}

	public boolean active;

	public static final int INITIAL_VALUE;
}
