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
   /** The toolbar's back (or close) button, navigator under the name the pages set its icon by. */
   public final ItemListPresenter backButton;

   public ExtendedController(final PresenterContext core) {
      super(core);
      // Selectors 18 to 21 follow the 15 to 17 used by the base controller.
      Selector selector = new Selector(18);
      this.navigator = new ItemListPresenter(this, selector);
      this.backButton = this.navigator;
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

   /** A text field presenter (no input pattern) on this controller for the view that viewOf picks. */
   public final app.screens.CounterPresenter createTextField(java.util.function.Function viewOf) {
      return new app.screens.CounterPresenter(this, viewOf, null);
   }
}
