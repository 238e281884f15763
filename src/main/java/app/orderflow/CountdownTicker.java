/*
 * Drives either a per-second countdown or a group of view animations, depending on the constructor
 * used; the Object fields hold different kinds of value in each mode, so only the matching methods
 * may be called. In countdown mode, tick() reports the milliseconds left and reposts itself on the
 * handler at each whole second until the end time passes. In animation mode, the start and stop
 * methods configure and start, or cancel, each collected animator, with running marking which
 * state applies.
 */
package app.orderflow;

import app.util.RouteSnapshot;

import android.view.View;
import android.view.animation.Interpolator;

import app.dispatch4.IndexedConsumer;

import app.client.ClientStore;

import app.tasks.IndexedTask;

import java.util.ArrayList;

import app.anim.ProxyAnimatorListener;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

public final class CountdownTicker { public final Object listeners; public Object tickTask; public final Object clock;
  /**
   * The fields are cross-assigned here: listeners holds the handler, onTick the time source and
   * clock the remaining-time consumer, and tick() casts them back that way.
   */
  public CountdownTicker(ClientStore handler, RouteSnapshot clock, IndexedConsumer onTick, long startValue) {
    this.tickTask = new IndexedTask(this, 25);
    this.listeners = handler;
    this.onTick = clock;
    this.clock = onTick;
    this.endTime = clock.now() + startValue;
    tick();
  }

  public void startAnimations() {
    if (this.running)
      return;  ArrayList<ViewPropertyAnimatorCompat> animators = (ArrayList<ViewPropertyAnimatorCompat>)this.listeners; int i, size;
    for (i = 0, size = animators.size(); i < size; ) { ViewPropertyAnimatorCompat animator = animators.get(i); i++;
      long endTs = this.endTime;
      // An endTime of -1, set by the animation-mode constructor, skips setDuration and keeps each
      // animator's own duration.
      if (endTs >= 0L)
        animator.setDuration(endTs);
      Interpolator interpolator = (Interpolator)this.tickTask;
      if (interpolator != null) {
        animator.setInterpolator(interpolator);
      }
      if ((ViewPropertyAnimatorListener)this.onTick != null) {
        ProxyAnimatorListener listener = (ProxyAnimatorListener)this.clock;
        animator.setListener(listener);
      }
      animator.start();
    }
    this.running = true;
  }

  public void stopAnimations() {
    if (!this.running)
      return;  ArrayList<ViewPropertyAnimatorCompat> animators = (ArrayList<ViewPropertyAnimatorCompat>)this.listeners; int i, size;
    for (i = 0, size = animators.size(); i < size; ) { ViewPropertyAnimatorCompat animator = animators.get(i); i++;
      animator.cancel(); }
    this.running = false;
  }

  public void tick() {
    IndexedTask task = (IndexedTask)this.tickTask;
    ClientStore clientStore = (ClientStore)this.listeners;
    RouteSnapshot routeSnapshot = (RouteSnapshot)this.onTick;
    long time = routeSnapshot.now();
    long remaining = this.endTime - time;
    if (remaining < 0L) {
      if (this.running) {
        clientStore.removeCallbacks(task);
        this.running = false;
      }
    } else {
      ((IndexedConsumer)this.clock).accept(remaining);
      // next tick lands on the next whole second
      long nextFutureSec = time - time % 1000L + 1000L;
      if (this.running) {
        this.running = false;
        clientStore.removeCallbacks(task);
      }
      // The clock is read again so time spent in the callback shortens the wait; e.g. time 12,345
      // targets 13,000, and if now is 12,400 the task posts after 600 ms, while a negative gap
      // ticks again at once.
      long diff = nextFutureSec - routeSnapshot.now();
      if (diff < 0L) {
        tick();
      } else {
        boolean bl = true;
        this.running = bl;
        clientStore.postDelayed(task, diff);
      }
    }
  }

  public CountdownTicker() {
    this.endTime = -1L;
    this.clock = new ProxyAnimatorListener(this);
    this.listeners = new ArrayList<>();
  }

  public Object onTick;
  public long endTime;
  public boolean running;
}
