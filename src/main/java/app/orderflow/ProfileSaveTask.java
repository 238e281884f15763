/*
 * Runs the resend countdown for the verification page: reset() cancels any earlier ticker,
 * switches the dialog control off and starts a new CountdownTicker toward the fixed end time,
 * while onStart() only cancels the posted tick and keeps the ticker.
 */
package app.orderflow;

import app.dispatch4.IndexedConsumer;

import analytics.ModelFactory;

import app.util.RouteSnapshot;

import app.client.ClientStore;

import app.tasks.IndexedTask;

public final class ProfileSaveTask extends ModelFactory { public final PhoneVerifyPresenter context;

  public ProfileSaveTask(PhoneVerifyPresenter presenter, long endTime) {
    super(9);
    this.context = presenter;
    this.delayMillis = endTime;
    this.binding = new timelabel.TimeLabelBinding(presenter.view, new timelabel.TimeLabelResources(presenter.context.strings()));
  }

  /** The page whose "no code" button shows the countdown (its view), and the countdown's texts. */
  public final timelabel.TimeLabelBinding binding;

  @Override
  public final void reset() {
    onStart();
    PhoneVerifyPresenter presenter = this.context;
    ((PhoneVerifyState)presenter.delegate).dialogs.setActive(false);
    RouteSnapshot phoneFormatter2 = presenter.phoneFormatter;
    // delayMillis is an absolute time, so the span left is recomputed on each reset; e.g. end
    // 100,000 at now 70,000 leaves 30,000, and a past end is clamped to 0, so the ticker reports 0
    // once and then stops.
    long endTime = this.delayMillis - phoneFormatter2.now();
    ClientStore localPhoneDelegate = presenter.repository;
    RouteSnapshot phasor2 = presenter.phoneFormatter;
    IndexedConsumer presenter2 = new IndexedConsumer(this, 5);
    if (endTime <= 0L)
      endTime = 0L;
    this.pendingTicker = new CountdownTicker(localPhoneDelegate, phasor2, presenter2, endTime);
  }

  @Override
  public final void onStart() {
    if (this.pendingTicker == null)
      return;
    CountdownTicker timer = this.pendingTicker;
    if (timer.running) {
      ClientStore clientStore = (ClientStore)timer.listeners;
      clientStore.removeCallbacks((IndexedTask)timer.tickTask);
      timer.running = false;
    }
  }

  public CountdownTicker pendingTicker;
  public final long delayMillis;
}
