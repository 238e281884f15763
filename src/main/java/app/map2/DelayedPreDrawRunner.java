/*
 * Defers a TaggedRunnable until the view tree's second pre-draw, so one full pre-draw pass goes by
 * before it runs.
 */
package app.map2;

import android.view.ViewTreeObserver;

// Runs the action on the second pre-draw pass, then detaches itself.
public final class DelayedPreDrawRunner implements ViewTreeObserver.OnPreDrawListener {
   public final TaggedRunnable action;
   public int remainingFrames;
   public final ViewTreeObserver observer;

   public DelayedPreDrawRunner(ViewTreeObserver observer, TaggedRunnable action) {
      this.observer = observer;
      this.action = action;
      // Counts down one per pre-draw, so two means the action fires on the second call.
      this.remainingFrames = 2;
   }

   @Override
   public final boolean onPreDraw() {
      int remaining = this.remainingFrames - 1;
      this.remainingFrames = remaining;
      if (remaining == 0) {
         this.action.run();
         ViewTreeObserver treeObserver = this.observer;
         // A dead observer throws on removal, so removal is skipped then.
         if (treeObserver.isAlive()) {
            treeObserver.removeOnPreDrawListener(this);
         }
      }

      // Returning true never cancels the frame being drawn.
      return true;
   }
}
