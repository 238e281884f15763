package specs;

import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;

/** The animation of each dimension of a vector: the same float spec for every one of its (up to count) dimensions. */
public final class SpecAnimations implements Animations {
    public final FloatAnimationSpec spec;
    public final int count;

    public SpecAnimations(FloatAnimationSpec spec, int count) {
        this.spec = spec;
        this.count = count;
    }

    @Override
    public FloatAnimationSpec get(int index) {
        return spec;
    }
}
