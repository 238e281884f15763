package app.controller;

import app.screens.DropdownPresenter;
import app.screens.ItemListPresenter;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.StepFlow;
import app.selectors.Selector;

/**
 * Adds list, step, simple and dropdown presenters on top of the base controller's three views.
 */
public abstract class ExtendedController extends BaseController {
   public final ItemListPresenter navigator;
   public final StepFlow pager;
   public final SimplePresenter dialogs;
   public final DropdownPresenter dropdown;

   public ExtendedController(final PresenterContext core) {
      super(core);
      // Selectors 18 to 21 follow the 15 to 17 used by the base controller.
      Selector selector = new Selector(18);
      this.navigator = new ItemListPresenter(this, selector);
      selector = new Selector(19);
      this.pager = new StepFlow(this, selector);
      selector = new Selector(20);
      this.dialogs = new SimplePresenter(this, selector);
      selector = new Selector(21);
      this.dropdown = new DropdownPresenter(this, selector);
      // The dropdown starts disabled.
      this.dropdown.setEnabled(false);
   }

   /** A button presenter on this controller for the view that viewOf picks. */
   public final StepFlow createView(java.util.function.Function viewOf) {
      return new StepFlow(this, viewOf);
   }
}
