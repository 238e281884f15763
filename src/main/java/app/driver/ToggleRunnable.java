/*
 * An RxJava Action for a ResultListener that clears the listener's busy flag when run; both kinds
 * do the same.
 */
package app.driver;

import io.reactivex.rxjava3.functions.Action;

public final class ToggleRunnable implements Action {

  public final int kind;
  public final ResultListener listener;

  public ToggleRunnable(ResultListener resultListener, int i) {
    kind = i;
    listener = resultListener;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        listener.setBusy(false);
        return;
      default:
        listener.setBusy(false);
        return;
    }
  }
}
