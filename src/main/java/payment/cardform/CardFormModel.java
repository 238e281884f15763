/*
 * Holds a presenter for each widget of the card form. toolbar and progressView are built in the
 * constructor. The field presenters are public mutable fields that CardFormPresenter.createView
 * assigns after construction, so they stay null until that runs. textField and checkField wrap a
 * binding function into a new presenter owned by this model.
 */
package payment.cardform;

import app.controller.ExtendedController;
import app.screens.BasePresenter;
import screens.CheckPresenter;
import app.screens.FooterListPresenter;
import app.screens.ObservableValue;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.StatusPresenter;
import app.screens.StepFlow;

public final class CardFormModel extends ExtendedController {
    public StepFlow addCardButton;
    public BasePresenter cardNumberField;
    public SimplePresenter cardTypeLabel;
    public BasePresenter cvvField;
    public StepFlow countrySelector;
    public BasePresenter cityField;
    public BasePresenter dniField;
    public BasePresenter emailField;
    public BasePresenter expireDateField;
    public BasePresenter nameField;
    public BasePresenter streetAddressField;
    public BasePresenter postalCodeField;
    public SimplePresenter loadingFlag;
    public FooterListPresenter regionField;
    public BasePresenter payerNameField;
    public StepFlow regionCodeSelector;
    public BasePresenter nationalNumberField;
    public CheckPresenter consentFlag;
    public StatusPresenter consentView;
    public FooterListPresenter regionNameField;
    /**
     * Starts as FALSE in createView and is set to TRUE by handleEvent case 16.
     */
    public ObservableValue formSubmitted;

    public StepFlow scanCardButton;

    /** The back button, the progress shown while the form loads and the loading sheet (the menu view). */
    public final StepFlow toolbar;
    public final StatusPresenter progressView;
    public final overlay.OverlayPresenter loadingOverlay;

    public CardFormModel(PresenterContext presenterContext) {
        super(presenterContext);
        toolbar = new StepFlow(this, new factories.FieldBinding(0));
        progressView = new StatusPresenter(this, new factories.FieldBinding(1));
        // loadingOverlay is the same object as the inherited menuView, not a new presenter;
        // handleEvent case 1 shows and hides it.
        loadingOverlay = menuView;
    }

    /** A text field of the form, found by the binding. */
    public final BasePresenter textField(java.util.function.Function binding) {
        // Each call creates a new presenter, so calling twice with one binding yields two separate
        // presenters.
        return new BasePresenter(this, binding);
    }

    /** A check box of the form, found by the binding. */
    public final CheckPresenter checkField(java.util.function.Function binding) {
        return new CheckPresenter(this, binding);
    }
}
