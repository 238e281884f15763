package contact;

import app.driver.ViewSlot;
import app.navigation.NavigationScreen;
import app.screens.InputPresenter;
import app.screens.PresenterContext;
import app.screens.ScrollablePresenter;
import app.screens.SimplePresenter;
import app.screens.StepFlow;
import app.ui.overlay.TextHashPresenter;

/**
 * The contact forms of the payment methods (email and phone, name and surname with email and
 * phone, phone alone): toolbar back button and title, the text fields, the region button with
 * its dial code, and continue. Each view is found by its id name in the hosting activity when
 * the form binds (app.driver.ViewSlot); dialogs and progress are the controller's dialog and
 * menu views. A form shows only the fields its layout holds; the others take values and
 * show nothing.
 */
public final class ContactFormState extends NavigationScreen {
    public final StepFlow backButton = new StepFlow(this, new ViewSlot("contact_form_back"));
    public final SimplePresenter title = new SimplePresenter(this, new ViewSlot("contact_form_title"));
    public final InputPresenter name = new InputPresenter(this, new ViewSlot("contact_form_name"));
    public final InputPresenter surname = new InputPresenter(this, new ViewSlot("contact_form_surname"));
    public final InputPresenter email = new InputPresenter(this, new ViewSlot("contact_form_email"));
    public final StepFlow regionButton = new StepFlow(this, new ViewSlot("contact_form_region"));
    public final SimplePresenter dialCode = new SimplePresenter(this, new ViewSlot("contact_form_dial_code"));
    public final InputPresenter phoneNumber = new InputPresenter(this, new ViewSlot("contact_form_phone"));
    public final StepFlow continueButton = new StepFlow(this, new ViewSlot("contact_form_continue"));
    public final ScrollablePresenter dialogs = this.dialog;
    public final TextHashPresenter progress = this.menuView;

    public ContactFormState(PresenterContext context) {
        super(context);
        first = name;
        second = surname;
        third = email;
        fourth = phoneNumber;
    }
}
