package app.vehicle.form;

import app.screens.PresenterContext;
import app.screens.StepFlow;
import app.screens.ItemListPresenter;
import app.screens.SimplePresenter;
import app.screens.StatusPresenter;
import app.screens.CounterPresenter;

import app.controller.ExtendedController;

/**
 * Vehicle edit form; it holds the field presenters that VehicleFormPresenter creates and binds.
 */
public final class VehicleFormView extends ExtendedController {
    public SimplePresenter photoPicker;
    public ItemListPresenter photoPreview;
    public StepFlow editPhotoButton;
    public SimplePresenter dealerField;
    public CounterPresenter modelField;
    public CounterPresenter colorField;
    public CounterPresenter yearField;
    public CounterPresenter plateNumberField;
    public CounterPresenter labelField;
    public CounterPresenter passengerCountField;
    public StatusPresenter optionsField;
    public StepFlow requestHelpButton;

    /**
     * Toggles the form's inputs together; the dialogs control follows by visibility rather than
     * the enabled state, and dealerField and requestHelpButton are left untouched.
     */
    public final void setFieldsEnabled(boolean enabled) {
        this.dialogs.setVisible(enabled);
        this.photoPreview.setEnabled(enabled);
        this.editPhotoButton.setEnabled(enabled);
        this.modelField.setEnabled(enabled);
        this.colorField.setEnabled(enabled);
        this.yearField.setEnabled(enabled);
        this.plateNumberField.setEnabled(enabled);
        this.labelField.setEnabled(enabled);
        this.passengerCountField.setEnabled(enabled);
        this.optionsField.setEnabled(enabled);
    }

    public VehicleFormView(PresenterContext presenters2) {
        super(presenters2);
    }

    /** The toolbar's back button (the controller's). */
    public final ItemListPresenter toolbar = backButton;
    /** The form's dialogs (the controller's state view). */
    public final app.screens.ScrollablePresenter overlay = stateView;
    /** The loading sheet (the controller's menu view), shown while the form is saved. */
    public final app.ui.overlay.TextHashPresenter progress = menuView;
    /**
     * The form's title and its notes line, found by id name (vehicle_title, vehicle_notes); a
     * layout without them shows nothing (see app.driver.ViewSlot).
     */
    public final SimplePresenter title = new SimplePresenter(this, new app.driver.ViewSlot("vehicle_title"));
    public final SimplePresenter notesField = new SimplePresenter(this, new app.driver.ViewSlot("vehicle_notes"));
}
