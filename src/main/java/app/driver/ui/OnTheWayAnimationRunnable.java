/*
 * Small tasks for the on-the-way screen, chosen by kind. Kinds 0 and 1 cancel the activity's
 * pending hide or show runnable on its handler. Kind 2 animates the bottom sheet shut, kind 3
 * hides the sheet, and any other kind shows it. Kind 2 chains into kind 3 through an animation
 * listener, so the sheet is set to gone only after the shrink ends.
 */
package app.driver.ui;

import android.view.View;
import android.view.animation.ScaleAnimation;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import app.anim.AnimationListener;

import app.lazy.LazyDelegate;

public final class OnTheWayAnimationRunnable implements Runnable {

    public final int kind;

    public final DriverOnTheWayActivity activity;

    public OnTheWayAnimationRunnable(DriverOnTheWayActivity driverOnTheWayActivity, int i) {
        this.kind = i;
        this.activity = driverOnTheWayActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.handler.removeCallbacks(this.activity.hideRunnable);
                return;
            case 1:
                this.activity.handler.removeCallbacks(this.activity.showRunnable);
                return;
            case 2:
                this.activity.getBottomSheet().clearAnimation();
                // Visibility 0 is VISIBLE. When that screen is not visible, the sheet only has its
                // animation cleared and is left otherwise as it was.
                if (((View) ((LazyDelegate) this.activity.driver_on_her_way_screen).getValue()).getVisibility() == 0) {
                    // Shrinks the bottom sheet horizontally, then hides it.
                    ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f, 1, 1.0f, 1, 0.5f);
                    scaleAnimation.setFillAfter(true);
                    scaleAnimation.setDuration(800);
                    OnTheWayAnimationRunnable hideSheet = new OnTheWayAnimationRunnable(this.activity, 3);
                    AnimationListener listener = new AnimationListener(null);
                    listener.onEnd = hideSheet;
                    scaleAnimation.setAnimationListener(listener);
                    this.activity.getBottomSheet().startAnimation(scaleAnimation);
                    return;
                }
                return;
            case 3:
                this.activity.getBottomSheet().setVisibility(8);
                return;
            default:
                this.activity.getBottomSheet().setVisibility(0);
                return;
        }
    }
}
