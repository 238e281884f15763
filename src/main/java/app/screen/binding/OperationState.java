/*
 * Holds the presenters of one operation screen as mutable public fields that the constructor
 * leaves null. ModeToggleHandler presents into summaryFlow and uses backOption and mainOption as
 * keys into its operations map.
 */
package app.screen.binding;

import app.controller.BaseController;
import app.screens.BasePresenter;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.StatusPresenter;
import app.screens.StepFlow;

public final class OperationState extends BaseController {
   public StepFlow errorState;
   public SimplePresenter secondaryFlow;
   public SimplePresenter summaryFlow;
   public StepFlow backOption;
   public StepFlow mainOption;
   public StatusPresenter inputValues;
   public SimplePresenter primaryFlow;
   public StatusPresenter selectedOption;
   public SimplePresenter tertiaryFlow;
   public BasePresenter formValues;

   public OperationState(PresenterContext context) {
      super(context);
   }
}
