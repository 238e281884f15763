/*
 * Reads the presenter's held controller on each get: mode 0 returns the controller itself
 * (possibly null), and any other mode returns a Boolean.
 */
package app.controller;

import app.ui.contract.ControllerInterface;

import java.util.function.Supplier;

public final class ViewStateSupplier implements Supplier {
   public final int mode;
   public final BasePresenter presenter;

   public ViewStateSupplier(final BasePresenter presenter, final int mode) {
      this.mode = mode;
      this.presenter = presenter;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return (ControllerInterface)this.presenter.controllerHolder.controller;
      default:
         // Autoboxed; true only while the holder keeps a non-null controller.
         return((ControllerInterface)this.presenter.controllerHolder.controller) != null;
      }
   }
}
