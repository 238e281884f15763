package app.anim;

import android.view.View;
import androidx.core.view.ViewPropertyAnimatorListener;
import app.orderflow.CountdownTicker;
import java.util.List;

/**
 * The one listener of every animator of an animation set (CountdownTicker's animation kind): the
 * set's own listener (its onTick) hears one start, when the first animator starts, and one end, once
 * every animator has ended; the set is then no longer running.
 */
public final class ProxyAnimatorListener implements ViewPropertyAnimatorListener {
    public final CountdownTicker set;
    public boolean started;
    public int endCount;

    public ProxyAnimatorListener(CountdownTicker set) {
        this.set = set;
    }

    @Override
    public void onAnimationStart(View view) {
        if (started) {
            return;
        }
        started = true;
        ViewPropertyAnimatorListener listener = (ViewPropertyAnimatorListener) set.onTick;
        if (listener != null) {
            listener.onAnimationStart(null);
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        if (++endCount == ((List) set.listeners).size()) {
            ViewPropertyAnimatorListener listener = (ViewPropertyAnimatorListener) set.onTick;
            if (listener != null) {
                listener.onAnimationEnd(null);
            }
            endCount = 0;
            started = false;
            set.running = false;
        }
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
