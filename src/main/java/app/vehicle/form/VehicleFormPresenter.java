/*
 * Presents a vehicle-details form. createView builds the view and gives each slot a presenter,
 * with input patterns on the model, year and passenger fields. createEvents maps clicks, text
 * edits and selection changes to VehicleEditAction values, and pairs each checked text field with
 * a ClearFieldTask so an edit clears its error. handleEvent dispatches on the VehicleEvent ordinal
 * to enable fields, show progress, fill fields from VehicleData, open photo, permission and help
 * dialogs, and place validation errors with focus. photoEditable links the edit-enable event to
 * the working event, so fields stay locked after work ends when editing is off.
 */
package app.vehicle.form;

import app.screens.ItemListPresenter;
import app.screens.BasePresenter;
import app.screens.BaseDelegate;
import app.screens.ScrollablePresenter;
import app.screens.SimplePresenter;
import app.screens.StatusPresenter;
import app.screens.CounterPresenter;
import app.screens.StepFlow;

import app.driver.ViewFieldExtractor;
import app.driver.PairFactory;

import app.core.util.Settings2;

import app.ui.overlay.DialogPresenter;
import app.ui.overlay.TextBasePresenter;

import app.init.IdKey;

import io.reactivex.rxjava3.core.Observable;
import app.reactive.PredicateFunc;

import app.errors.ErrorReporter;

import app.messages.VehicleData;

import ui.actions.VehicleEditAction;

import app.ui.contract.ButtonConfig;
import app.ui.contract.ButtonStyle;

import app.request.DialogRequest;
import app.dialogs.DialogBuilder;
import app.dialogs.SelectionDialog;

import app.signin.PhotoSource;

import app.events.VehicleValidationError;
import app.events.VehicleEvent;
import app.events.EditEvent;

import app.factory.ValueSupplier;

import app.dialogs.actions.DialogAction;

import app.pix.keyregistration.RegistrationCallback;

import app.request.RequestFactory;

import app.text.source.AppStrings;

import app.util.CollectionUtils;

import util.tuple.Pair2;

import app.text.source.ImageSource;

import app.model.TaggedValue;
import app.model.OrderInfo;


import java.util.ArrayList;

public final class VehicleFormPresenter extends app.controller.BasePresenter {
    /** The texts every screen shares (the dialogs' OK button): the driver's texts. */
    public final app.localization.LocalizedText commonTexts() {
        return factory.strings();
    }

    /**
     * Set by event 0 and read by event 1, which re-enables fields only when not working and this
     * flag is true. It starts false, so a "not working" event arriving before event 0 leaves the
     * fields disabled.
     */
    public boolean photoEditable;

    @Override
    public final Observable createEvents() {
        // Collects every binding below; build() returns the resulting event stream.
        Settings2 bindings = new Settings2(this, new PairFactory(13));

        VehicleEditAction EXIT = VehicleEditAction.EXIT;
        VehicleFormView view = (VehicleFormView) this.view;
        bindings.bindClick(view.toolbar, EXIT);
        // A click on the dialogs view sends CONFIRM.
        bindings.bindClick(view.dialogs, VehicleEditAction.CONFIRM);
        VehicleEditAction EDIT_IMAGE = VehicleEditAction.EDIT_IMAGE;
        // The photo preview and the edit-photo button both send EDIT_IMAGE.
        bindings.bindClick(view.photoPreview, EDIT_IMAGE);
        bindings.bindClick(view.editPhotoButton, EDIT_IMAGE);

        VehicleEditAction MODEL_CHANGED = VehicleEditAction.MODEL_CHANGED;
        CounterPresenter t = view.modelField;
        // Each index must match the ClearFieldTask switch; 0 clears the model field.
        ClearFieldTask r = new ClearFieldTask(this, 0);
        bindings.bindText(t, MODEL_CHANGED, r);

        VehicleEditAction COLOR_CHANGED = VehicleEditAction.COLOR_CHANGED;
        t = view.colorField;
        r = new ClearFieldTask(this, 1);
        bindings.bindText(t, COLOR_CHANGED, r);

        VehicleEditAction YEAR_CHANGED = VehicleEditAction.YEAR_CHANGED;
        t = view.yearField;
        r = new ClearFieldTask(this, 2);
        bindings.bindText(t, YEAR_CHANGED, r);

        VehicleEditAction PLATE_NUMBER_CHANGED = VehicleEditAction.PLATE_NUMBER_CHANGED;
        t = view.plateNumberField;
        r = new ClearFieldTask(this, 3);
        bindings.bindText(t, PLATE_NUMBER_CHANGED, r);

        VehicleEditAction LABEL_CHANGED = VehicleEditAction.LABEL_CHANGED;
        // Label and options use bindChange with no clear task; handleEvent never sets an error on
        // either of them.
        bindings.bindChange(view.labelField, LABEL_CHANGED);

        VehicleEditAction PASSENGER_NUMBER_CHANGED = VehicleEditAction.PASSENGER_NUMBER_CHANGED;
        t = view.passengerCountField;
        r = new ClearFieldTask(this, 4);
        bindings.bindText(t, PASSENGER_NUMBER_CHANGED, r);

        VehicleEditAction OPTIONS_CHANGED = VehicleEditAction.OPTIONS_CHANGED;
        bindings.bindChange(view.optionsField, OPTIONS_CHANGED);

        VehicleEditAction REQUEST_HELP = VehicleEditAction.REQUEST_HELP;
        bindings.bindClick(view.requestHelpButton, REQUEST_HELP);

        // The overlay's result list is bound as well, so its selections join the same event
        // stream.
        bindings.bindList(view.overlay.results);

        return bindings.build();
    }

    @Override
    public final BaseDelegate createView() {
        VehicleFormView view = new VehicleFormView(this);
        ViewFieldExtractor static16 = new ViewFieldExtractor(16);
        view.photoPicker = new SimplePresenter(view, static16);
        ViewFieldExtractor static21 = new ViewFieldExtractor(21);
        view.photoPreview = new ItemListPresenter(view, static21);
        view.editPhotoButton = new StepFlow(view, new ViewFieldExtractor(22));

        view.dealerField = new SimplePresenter(view, new ViewFieldExtractor(23));
        // Accepts 0 to 200 characters; "." matches no line terminator, so a newline is rejected.
        view.modelField = new CounterPresenter(view, new ViewFieldExtractor(24), "^.{0,200}$");
        view.colorField = view.createTextField(new ViewFieldExtractor(25));
        // Allows empty, "0", 1–4 digits starting with 1 or 2 ("2", "201", "2019"), or 1–2 digits
        // starting 1–9 ("35"). "350" and "3019" are rejected; a value like "2999" passes, and
        // range errors come later through event 10.
        view.yearField = new CounterPresenter(view, new ViewFieldExtractor(26), "^($|0|([1-2][0-9]{0,3})|([1-9][0-9]{0,1}))$");
        view.plateNumberField = view.createTextField(new ViewFieldExtractor(27));
        view.labelField = view.createTextField(new ViewFieldExtractor(17));
        // Allows empty, "0", or 1–2 digits without a leading zero, so 1 to 99; "05" and "100" are
        // rejected.
        view.passengerCountField = new CounterPresenter(view, new ViewFieldExtractor(18), "^($|0|([1-9][0-9]{0,1}))$");
        view.optionsField = new StatusPresenter(view, new ViewFieldExtractor(19));
        view.requestHelpButton = new StepFlow(view, new ViewFieldExtractor(20));
        return view;
    }

    @Override
    public final void handleEvent(TaggedValue value) {
        // Every event must be an EditEvent, or this cast throws.
        value = (EditEvent) value;

        Enum type = value.type;
        Object value_ = value.value;
        // Dispatch depends on the ordinal, so the order of VehicleEvent constants must match the
        // cases below.
        int ordinal = ((VehicleEvent) type).ordinal();
        ButtonStyle style = ButtonStyle.PRIMARY;
        String s = null;
        RequestFactory settings_ = this.requestFactory;
        BaseDelegate view_ = this.view;

        switch (ordinal) {
            case 0: {
                // The flag is stored before it is applied, so a later working event can read it.
                boolean isEditable = this.photoEditable = (Boolean) value_;
                ((VehicleFormView) view_).setFieldsEnabled(isEditable);
                break;
            }

            case 1: {
                Boolean isWorking = (Boolean) value_;
                boolean working = isWorking;
                VehicleFormView v_ = (VehicleFormView) view_;
                // Example: editable true and working true gives disabled; working false gives
                // enabled; editable false keeps the fields disabled either way.
                v_.setFieldsEnabled(!working && this.photoEditable);
                BasePresenter tool = v_.toolbar;
                // The progress view shows while working, and the toolbar, which sends EXIT, is
                // hidden and disabled.
                v_.progress.visible.set(isWorking);
                boolean z = !working;
                tool.setVisible(z);
                tool.setEnabled(z);
                break;
            }

            case 2: {
                ImageSource photo = (ImageSource) value_;
                VehicleFormView v_ = (VehicleFormView) view_;
                v_.photoPreview.setImage(photo);
                // A null photo gives the add-photo label; any photo gives the change-photo label.
                v_.editPhotoButton.setLabel(photo == null ? this.texts().addPhotoLabel() : this.texts().changePhotoLabel());
                break;
            }

            case 3: {
                Boolean isEditable = (Boolean) value_;
                boolean editable = isEditable;
                VehicleFormView v_ = (VehicleFormView) view_;
                v_.dealerField.visible.set(isEditable);
                // When the flag is false, the dealer field is hidden and its value is set to null.
                v_.dealerField.setValue(editable ? settings_.strings().dealerText() : s);
                break;
            }

            case 4: {
                DialogPresenter f_ = ((VehicleFormView) view_).overlay;
                ArrayList<DialogAction> items = new ArrayList<>();
                IdKey origin = this.icons.get("IC_VEHICLE_PHOTO");
                String permissionContext = this.texts().photoDialogTitle();
                String key = this.texts().photoDialogMessage();
                String rationale = this.texts().photoDialogHint();
                PredicateFunc cancel = new PredicateFunc(6);
                ButtonConfig buttonConfig = new ButtonConfig("", style);
                // This fallback action is passed to the dialog on its own and is not added to
                // items, so items holds only the select-photo action.
                DialogAction fallback = new DialogAction(cancel, buttonConfig);

                ValueSupplier primary = new ValueSupplier(6);
                String label = settings_.strings().selectPhotoLabel();
                buttonConfig = new ButtonConfig(label, style);
                DialogAction primaryAction = new DialogAction(primary, buttonConfig);
                items.add(primaryAction);

                int size = items.size();
                if (size == 0) {
                    throw new RuntimeException("SelectionDialog should have at least one action to select");
                }

                SelectionDialog model = new SelectionDialog(origin, permissionContext, key, rationale, items, fallback);
                f_.show(model);
                break;
            }

            case 5:
                // Forwards the whole event, not only its value, to the callbacks when they are
                // present.
                this.callbacks().ifPresent(new RegistrationCallback(value, 9));
                break;

            case 6: {
                PhotoSource source = (PhotoSource) value_;
                AppStrings ctx2 = settings_.strings();
                DialogBuilder appInfo = new DialogBuilder(3);
                String title = ctx2.photoSourceTitle();
                appInfo.title = title;
                String message;
                // Camera gets its own message; every other source gets the gallery message.
                if (source == PhotoSource.CAMERA) {
                    message = ctx2.cameraMessage();
                } else {
                    message = ctx2.galleryMessage();
                }

                appInfo.message = message;
                // The OK label comes from commonTexts, while every other label here comes from the
                // request factory's strings.
                appInfo.addAction(new ValueSupplier(11), this.commonTexts().okLabel());
                PredicateFunc e3 = new PredicateFunc(6);
                message = ctx2.cancelLabel();
                appInfo.addDismiss(e3, message);
                DialogRequest d = appInfo.build();
                DialogPresenter f_ = ((VehicleFormView) view_).overlay;
                f_.show(d);
                break;
            }

            case 7: {
                VehicleData state = (VehicleData) value_;
                VehicleFormView v_ = (VehicleFormView) view_;
                v_.modelField.setText(state.model);
                // The hint shows only while the model is empty and is cleared to null otherwise.
                v_.modelField.setHint(CollectionUtils.isEmpty(state.model) ? "e.g. Toyota Prius" : null);

                v_.colorField.setText(state.color);

                TextBasePresenter t = v_.yearField;
                Integer yearInt = state.year;
                // A null year gives null text rather than "null".
                t.setText(yearInt != null ? Integer.toString(yearInt.intValue()) : null);

                v_.plateNumberField.setText(state.plateNumber);

                TextBasePresenter t_2 = v_.passengerCountField;
                Integer passengers = state.passengers;
                // A null or non-positive count gives null text; for example, 0 passengers shows an
                // empty field rather than "0".
                t_2.setText(passengers != null && passengers.intValue() > 0 ? Integer.toString(state.passengers.intValue()) : s);

                StatusPresenter p_ = v_.optionsField;
                p_.setSelected(state.options);

                v_.labelField.setText(state.label);
                break;
            }

            case 8: {
                ScrollablePresenter f_2 = ((VehicleFormView) view_).overlay;
                PredicateFunc cancelPredicate = new PredicateFunc(6);
                String cancelLabel = settings_.strings().closeLabel();
                ButtonConfig cancelConfig = new ButtonConfig(cancelLabel, style);
                DialogAction cancelAction = new DialogAction(cancelPredicate, cancelConfig);
                // The first argument here is null, where cases 13 and 15 pass a notice or
                // permission title.
                com.appsflyer.internal.f_2.u(null, this.texts().photoErrorMessage(), cancelAction, f_2);
                break;
            }

            case 9: {
                boolean hasPhoto = (Boolean) value_;
                AppStrings strings = settings_.strings();
                DialogBuilder options = new DialogBuilder(3);
                options.addDismiss(new PredicateFunc(6), strings.cancelLabel());
                options.addOption(new ValueSupplier(7), strings.takePhotoLabel());
                options.addOption(new ValueSupplier(8), strings.choosePhotoLabel());
                // The options are, in order, cancel, take photo and choose photo, plus remove
                // photo only when a photo exists.
                if (hasPhoto) {
                    options.addOption(new ValueSupplier(9), strings.removePhotoLabel());
                }
                ((VehicleFormView) view_).overlay.show(options.build());
                break;
            }

            case 10: {
                int errorOrdinal = ((VehicleValidationError) value_).ordinal();
                // Error ordinals 0–5 map to model, color, year (invalid), year (out of range),
                // plate number and passenger count; each sets the text and focuses the field.
                // Other ordinals are ignored.
                switch (errorOrdinal) {
                    case 0: {
                        VehicleFormView v_ = (VehicleFormView) view_;
                        v_.modelField.setError(this.texts().modelError());
                        v_.modelField.focus();
                        break;
                    }
                    case 1: {
                        VehicleFormView v_ = (VehicleFormView) view_;
                        v_.colorField.setError(this.texts().colorError());
                        v_.colorField.focus();
                        break;
                    }
                    case 2: {
                        VehicleFormView v_ = (VehicleFormView) view_;
                        v_.yearField.setError(this.texts().invalidYearError());
                        v_.yearField.focus();
                        break;
                    }
                    case 3: {
                        VehicleFormView v_ = (VehicleFormView) view_;
                        v_.yearField.setError(this.texts().yearOutOfRangeError());
                        v_.yearField.focus();
                        break;
                    }
                    case 4: {
                        VehicleFormView v_ = (VehicleFormView) view_;
                        v_.plateNumberField.setError(this.texts().plateNumberError());
                        v_.plateNumberField.focus();
                        break;
                    }
                    case 5: {
                        VehicleFormView v_ = (VehicleFormView) view_;
                        v_.passengerCountField.setError(this.texts().passengerCountError());
                        v_.passengerCountField.focus();
                        break;
                    }
                    default:
                        break;
                }
                break;
            }

            case 11: {
                VehicleFormView v_ = (VehicleFormView) view_;
                // A model-not-found result reuses the model field, with its own message.
                v_.modelField.setError(this.texts().modelNotFoundError());
                v_.modelField.focus();
                break;
            }

            case 12: {
                Pair2 pair = (Pair2) value_;
                VehicleFormView v_ = (VehicleFormView) view_;
                // Both pair members must be Short; they are formatted as decimal strings, so (1,
                // 8) gives "1" and "8".
                v_.passengerCountField.setError(this.texts()
                        .passengerRangeError(Short.toString(((Short) pair.first).shortValue()),
                                Short.toString(((Short) pair.second).shortValue())));
                v_.passengerCountField.focus();
                break;
            }

            case 13: {
                ScrollablePresenter f_4 = ((VehicleFormView) view_).overlay;
                PredicateFunc cancelPredicate2 = new PredicateFunc(6);
                String cancelLabel2 = settings_.strings().closeLabel();
                ButtonConfig cancelConfig2 = new ButtonConfig(cancelLabel2, style);
                DialogAction cancelAction2 = new DialogAction(cancelPredicate2, cancelConfig2);
                // The value must be a PhotoSource, which picks the message text.
                com.appsflyer.internal.f_2.u(settings_.strings().noticeTitle(),
                        ErrorReporter.errorMessage(settings_.strings(), (PhotoSource) value_, null), cancelAction2, f_4);
                break;
            }

            case 14: {
                DialogPresenter response = ((VehicleFormView) view_).overlay;
                DialogBuilder appInfo2 = new DialogBuilder(3);
                PredicateFunc responsePredicate = new PredicateFunc(6);
                appInfo2.addDismiss(responsePredicate, settings_.strings().cancelLabel());
                appInfo2.title = settings_.strings().noticeTitle();
                appInfo2.message = settings_.strings().helpMessage();
                // The help dialog has a cancel dismiss and one help action.
                ValueSupplier r = new ValueSupplier(10);
                appInfo2.addAction(r, settings_.strings().helpActionLabel());
                response.show(appInfo2.build());
                break;
            }

            case 15: {
                ScrollablePresenter f_3 = ((VehicleFormView) view_).overlay;
                PredicateFunc cancelPredicate3 = new PredicateFunc(6);
                String cancelLabel3 = settings_.strings().closeLabel();
                ButtonConfig cancelConfig3 = new ButtonConfig(cancelLabel3, style);
                DialogAction cancelAction3 = new DialogAction(cancelPredicate3, cancelConfig3);
                com.appsflyer.internal.f_2.u(settings_.strings().permissionTitle(),
                        settings_.strings().permissionMessage(), cancelAction3, f_3);
                break;
            }

            case 16: {
                BasePresenter sender = ((VehicleFormView) view_).requestHelpButton;
                Boolean visible = (Boolean) value_;
                // Shows or hides the request-help button from the boolean value.
                sender.visible.set(visible);
                break;
            }

            // Ordinals from 17 up are ignored.
            default:
                break;
        }
    }

    public VehicleFormPresenter(OrderInfo presenters, int state) {
        super(presenters, state);
    }
}
