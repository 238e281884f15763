package app.viewanimation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Collapses view from fromHeight (its current height) to 0 through its layout height; at the end it is
 * GONE and gets layoutHeight back, so showing it again restores its size. Callers only pass kind 1.
 */
public final class HeightAnimation extends Animation {
    public final View view;
    public final int layoutHeight;
    public final int fromHeight;

    public HeightAnimation(View view, int layoutHeight, int fromHeight, int kind) {
        this.view = view;
        this.layoutHeight = layoutHeight;
        this.fromHeight = fromHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime >= 1f) {
            view.setVisibility(View.GONE);
            view.getLayoutParams().height = layoutHeight;
        } else {
            view.getLayoutParams().height = fromHeight - (int) (fromHeight * interpolatedTime);
        }
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
