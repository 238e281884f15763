/*
 * An RxJava Action bound to a PaymentPresenter: kind 0 sets the presenter's status to 1, and any
 * other kind closes the presenter.
 */
package app.driver;

import io.reactivex.rxjava3.functions.Action;

public final class StateRunnable implements Action {

  public final int kind;
  public final PaymentPresenter presenter;

  public StateRunnable(PaymentPresenter paymentPresenter, int i) {
    kind = i;
    presenter = paymentPresenter;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        presenter.status = 1;
        return;
      default:
        presenter.close();
        return;
    }
  }
}
