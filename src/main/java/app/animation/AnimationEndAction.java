/*
 * Reacts to an animation ending by running one of two clean-up actions chosen by kind, with target
 * and context cast to the types that action needs. For kind 0 it undoes a swipe underlay. It
 * resets the item view, removes the decoration from its RecyclerView, lets the view holder be
 * recycled again, and then runs an end callback. For any other kind it restores a TextView's text
 * colors from the color provider for the given Context. Start, repeat and cancel do nothing, but
 * Android's Animator also calls onAnimationEnd after a cancel, so the clean-up still runs.
 */
package app.animation;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.callback.EndCallback;

import ui.colors.ColorStateProvider;

public final class AnimationEndAction implements Animator.AnimatorListener {
    /**
     * 0 picks the swipe clean-up; any other value picks the text-color reset, and target and
     * context must match that choice or the casts throw.
     */
    public final int kind;
    public final Object target;
    public final Object context;

    public AnimationEndAction(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    private void ignoreCancel(Animator animator) {
    }

    private void ignoreRepeat(Animator animator) {
    }

    private void ignoreStart(Animator animator) {
    }

    private void ignoreColorCancel(Animator animator) {
    }

    private void ignoreColorRepeat(Animator animator) {
    }

    private void ignoreColorStart(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        int kindValue = kind;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {

        switch (kind) {
            case 0:
                SwipeUnderlayDecoration decoration = (SwipeUnderlayDecoration) this.target;
                SwipeBackgroundHelper helper = (SwipeBackgroundHelper) decoration.getBackgroundHelper();
                View view = decoration.getItemView();
                // Throws NullPointerException on a null helper before the view is touched.
                helper.getClass();
                // The view is reset before the decoration is removed from the recycler view and
                // before the callback runs.
                SwipeBackgroundHelper.resetView(view);
                decoration.getRecyclerView().removeItemDecoration(decoration);
                decoration.getViewHolder().setIsRecyclable(true);
                ((EndCallback) this.context).run();
                return;
            default:
                TextView textView = (TextView) this.target;
                Context context = (Context) this.context;
                textView.setTextColor(ColorStateProvider.Companion.textColors(context));
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        int kindValue = kind;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int kindValue = kind;
    }
}
