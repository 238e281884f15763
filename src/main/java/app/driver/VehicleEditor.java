/*
 * Presents the vehicle registration form. The constructor copies the session's stored vehicle data
 * or starts from empty fields, decodes its image, works out whether a vehicle photo is required
 * and emits the initial view state. handleEvent writes each field edit into vehicle, turning blank
 * text into null and parsing digit-only numbers. On save it validates the fields, encodes the
 * image and sends an updated VehicleState through updateProfile. inject supplies the clock used by
 * save, the form returned by createView and the helper used for help, so it must run before those
 * are used.
 */
package app.driver;

import app.App;
import app.analytics.Analytics;
import app.util.FlowFlags;
import app.api.ContactInfo;
import app.controller.BasePresenter;
import app.driver3.DriverSessionViewModel;
import app.driver3.RouterHost;
import app.events.VehicleEvent;
import app.events.VehicleValidationError;
import app.image.ImageEncoder;
import app.image.ImageHandle;
import app.init.IdKey;
import app.localization.LocalizedText;
import app.presenters.PresenterFactory;
import app.logs.Logs;
import app.logging.Permission;
import app.messages.ConfigValue;
import app.messages.TripConfig;
import app.messages.ErrorReason;
import app.messages.VehicleState;
import app.messages.RequestStatus;
import app.messages.VehicleData;
import app.messaging2.ActivityNavigator;
import app.messaging2.GetInTouchScreenFactory;
import app.messaging2.ScreenPresenter;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.nav.BaseActivityController;
import app.provider.ServiceGraph;
import app.connection.PushFallbackHandler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.screens.CounterPresenter;
import app.screens.ItemListPresenter;
import app.signin.EventPresenter;
import app.signin.HelpSettings;
import app.signin.PhotoSource;
import app.text.source.ImageSource;
import app.text.source.TextSource;
import ui.actions.VehicleEditAction;
import app.ui.actions.VehicleEditEvent;
import app.ui.contract.ScreenTransition;
import app.util.CollectionUtils;
import app.util.RouteSnapshot;
import util.tuple.Pair2;
import app.vehicle.form.VehicleFormPresenter;
import app.vehicle.form.VehicleFormView;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import dagger.internal.Preconditions;

public final class VehicleEditor extends EventPresenter {
    /**
     * Attached in onStart and detached in onDestroy.
     */
    public final DriverStatusController imageActions = new DriverStatusController(this);
    public final boolean imageMissing;
    public final boolean imageRequired;
    public final VehicleData vehicle;
    public RouteSnapshot clock;
    public VehicleFormPresenter ui;
    public ScreenPresenter photoHelper;
    public ScreenTransition layoutOverride;
    public ImageSource vehicleImage;

    public VehicleEditor(PushFallbackHandler client, boolean editMode) {
        super(client);
        // PairFactory kind 4 wraps VehicleEvent keys into EditEvents.
        eventFactory = new PairFactory(4);

        DriverSessionViewModel session = getViewModel();

        VehicleData data;

        // Edits are made on the result of copy(), and save later compares that result with the
        // stored vehicle.
        VehicleData storedData = ((VehicleState) session.vehicleState).vehicle;

        // When nothing is stored, all five checked fields start as null, so save reports the first
        // missing one.
        if (storedData != null) {
            data = storedData.copy();
        } else {
            data = new VehicleData();
            data.model = null;
            data.color = null;
            data.plateNumber = null;
            data.passengers = null;
            data.year = null;
        }
        this.vehicle = data;

        String imageData = this.vehicle.imageData;
        // Without stored imageData, the form starts with no image.
        ImageSource vImageSource = (imageData != null) ? ImageHandle.fromData(imageData) : null;
        this.vehicleImage = vImageSource;

        boolean ordersEnabled = ((TripConfig) session.ordersState).registered;
        // imageMissing is true while the driver's orders state is not registered.
        this.imageMissing = !ordersEnabled;

        // imageRequired follows the profile's canEdit flag.
        this.imageRequired = ((ConfigValue) session.driverProfile).canEdit;

        // Help is offered only when help settings are available and the driver is not yet
        // registered.
        boolean help = HelpSettings.isHelpAvailable(getViewModel().mapSettings) && !((TripConfig) session.ordersState).registered;

        this.emit(VehicleEvent.SHOW_HELP, help);
        this.emit(VehicleEvent.SET_EDIT_MODE, editMode);
        this.emit(VehicleEvent.SHOW_VEHICLE_INFO, this.vehicle);
        // The required-image notice shows only when both flags hold.
        this.emit(VehicleEvent.SHOW_VEHICLE_IMAGE_REQUIRED, this.imageMissing && this.imageRequired);
        this.emit(VehicleEvent.SHOW_VEHICLE_IMAGE, this.vehicleImage);
    }

    /**
     * The action type's ordinal selects the branch, and value carries the input for field edits.
     */
    @Override
    public final void handleEvent(LabeledValue action) {
        LabeledValue editEvent = (VehicleEditEvent) action;
        Object oval = editEvent.value;
        switch (((VehicleEditAction) editEvent.type).ordinal()) {
            case 0:
                this.finish(false);
                break;
            case 1:
                // Save checks run in a fixed order: image, model, year, year range, passengers,
                // passenger range, color, plate. The first failure emits its error and ends the
                // save.
                boolean vehicleRequired = this.imageRequired;
                if (vehicleRequired && this.vehicleImage == null) {
                    this.signal(VehicleEvent.NOTIFY_IMAGE_REQUIRED);
                    return;
                }
                if (vehicle.model == null) {
                    this.emit(VehicleEvent.SHOW_INPUT_ERROR, VehicleValidationError.MODEL_INVALID);
                } else if (vehicle.year == null) {
                    this.emit(VehicleEvent.SHOW_INPUT_ERROR, VehicleValidationError.YEAR_EMPTY);
                } else {
                    RouteSnapshot snapshot = clock;
                    // Date.getYear() counts from 1900; accepted years run from fifty years back to next year.
                    int year = (new Date(snapshot.now())).getYear();
                    // E.g. with a clock in 2024, getYear gives 124, so accepted years run from
                    // 1974 to 2025.
                    int startYear = year + 1850;
                    int endYear = year + 1901;

                    // Both bounds are inclusive: with 1974 to 2025, both 1974 and 2025 pass.
                    if (this.vehicle.year > endYear || this.vehicle.year < startYear) {
                        this.emit(VehicleEvent.SHOW_INPUT_ERROR, VehicleValidationError.YEAR_INVALID);
                        return;
                    } else if (vehicle.passengers == null) {
                        this.emit(VehicleEvent.SHOW_INPUT_ERROR, VehicleValidationError.PASSENGER_NUMBER_EMPTY);
                        return;
                    } else if (vehicle.passengers < 1 || vehicle.passengers > 50) {
                        // The pair gives the view the allowed range of 1 to 50.
                        this.emit(VehicleEvent.SHOW_PASSENGER_NUMBER_ERROR, new Pair2((short) 1, (short) 50));
                        return;
                    } else if (vehicle.color == null) {
                        this.emit(VehicleEvent.SHOW_INPUT_ERROR, VehicleValidationError.COLOR_INVALID);
                        return;
                    } else if (vehicle.plateNumber == null) {
                        this.emit(VehicleEvent.SHOW_INPUT_ERROR, VehicleValidationError.PLATE_NUMBER_INVALID);
                        return;
                    } else {
                        VehicleState old = (VehicleState) getViewModel().vehicleState;
                        VehicleData oldState = old.vehicle;

                        // An encoding failure abandons the save. The image reverts to the stored
                        // vehicle's imageData, or to none when no vehicle is stored, and a load
                        // error is shown.
                        try {
                            ImageSource image = this.vehicleImage;
                            String encoded = ImageEncoder.encode(image);
                            vehicle.imageData = encoded;
                        } catch (IOException error) {
                            Logs.main.error("Error on load data from car imageData.", error);
                            ImageHandle iah = null;
                            if (oldState != null){
                                iah = ImageHandle.fromData(old.vehicle.imageData);
                            }
                            if (this.vehicleImage != null) {
                                this.vehicleImage.release();
                            }
                            this.vehicleImage = iah;
                            this.emit(VehicleEvent.SHOW_VEHICLE_IMAGE, iah);
                            this.signal(VehicleEvent.SHOW_LOAD_IMAGE_ERROR);
                            return;
                        }

                        // A save goes to updateProfile when no vehicle is stored or its toString
                        // differs; an unchanged vehicle closes the screen as saved without a
                        // request.
                        if (oldState == null || !vehicle.toString().equals(oldState.toString())) {
                            // The whole VehicleState is copied and only its vehicle is replaced,
                            // which keeps the other profile data.
                            VehicleState newData = old.copy();
                            newData.vehicle = vehicle;
                            this.updateProfile(newData, null, null);
                        } else {
                            this.finish(true);
                        }
                    }
                }
                break;
            case 2:
                // While the photo is missing and none is chosen, instructions replace the edit
                // options.
                if (this.imageMissing && this.vehicleImage == null) {
                    this.signal(VehicleEvent.SHOW_PHOTO_INSTRUCTIONS);
                } else {
                    this.emit(VehicleEvent.SHOW_EDIT_IMAGE_OPTIONS, this.vehicleImage != null);
                }
                break;
            case 3:
                PhotoSource source = (PhotoSource) oval;
                // PhotoSource ordinal 0 asks for camera permission and any other value for
                // gallery.
                Permission permission = source.ordinal() != 0 ? Permission.GALLERY : Permission.CAMERA;

                App.permissions().request(permission,
                        new ActionRunnable(this, source, 0),
                        null,
                        new ActionRunnable(this, source, 1));
                break;
            case 4:
                // Removing the image releases the current handle before clearing it.
                ImageSource current = this.vehicleImage;
                if (current != null) {
                    current.release();
                }

                this.vehicleImage = null;
                this.emit(VehicleEvent.SHOW_VEHICLE_IMAGE, null);
                break;
            case 5:
                this.emit(VehicleEvent.SHOW_EDIT_IMAGE_OPTIONS, this.vehicleImage != null);
                break;
            case 6:
                // Blank model, color, plate and label text are stored as null, which save treats
                // as missing for model, color and plate.
                this.vehicle.model = CollectionUtils.nullIfBlank((String) oval);
                break;
            case 7:
                this.vehicle.color= CollectionUtils.nullIfBlank((String) oval);
                break;
            case 8:
                Integer number;
                String v = (String) oval;
                // Text that is not all digits clears the year, which save reports as YEAR_EMPTY.
                if (CollectionUtils.isDigits(v)) {
                    number = Integer.valueOf(v);
                } else {
                    number = null;
                }

                // Two-digit years become the latest past year ending in those digits.
                if (number != null) {
                    // This conversion uses the device Calendar, while save checks the range
                    // against clock.
                    Calendar currentDate = Calendar.getInstance();
                    int currentYear = currentDate.get(Calendar.YEAR);
                    if (number >= 0 && number < 100) {
                        // E.g. in 2024, 23 gives 2023 and 24 gives 2024, while 30 is above 24 and
                        // gives 1930; numbers of 100 or more stay as typed.
                        if (number > currentYear % 100) {
                            number = currentYear / 100 * 100 - 100 + number;
                        } else {
                            number = currentYear / 100 * 100 + number;
                        }
                    }
                }
                this.vehicle.year = number;
                break;
            case 9:
                this.vehicle.plateNumber = CollectionUtils.nullIfBlank((String) oval);
                break;
            case 10:
                // label is optional, and save never checks it.
                this.vehicle.label = CollectionUtils.nullIfBlank((String) oval);
                break;
            case 11:
                Integer passengerNumber;
                String v1 = (String) oval;
                // Non-digit text clears the count, which save reports as PASSENGER_NUMBER_EMPTY.
                if (CollectionUtils.isDigits(v1)) {
                    passengerNumber = Integer.valueOf(v1);
                } else {
                    passengerNumber = null;
                }
                this.vehicle.passengers = (passengerNumber);
                break;

            case 12:
                List optionList = (List) oval;
                this.vehicle.options = optionList == null || optionList.size() == 0 ? null : optionList;
                break;
            case 13:
                ((BaseActivityController) (RouterHost) App.router).navigateBack();
                break;
            case 14:
                FlowFlags.helpOpened = true;
                Analytics.logEvent("DriverRegistration_NeedHelp_Tap");
                ScreenPresenter help = this.photoHelper;
                ContactInfo settings = getViewModel().mapSettings;
                // The subscription from opening the contact screen is added to disposables;
                // photoHelper must already be set by inject.
                Disposable[] subscriptions = {help.openScreen(this, new GetInTouchScreenFactory(help, settings, 4), new ActivityNavigator(help, 12)).subscribe()};
                disposables.addAll(subscriptions);
                break;
            default:
                return;
        }
    }

    @Override
    public final void inject() {
        ServiceGraph graph = getViewModel().routeCache;
        ServiceGraph owner = (ServiceGraph) graph.owner;
        // clock is read during save, so save needs inject to have run.
        RouteSnapshot snapshot = owner.getClock();
        // Each service taken from the graph goes through Preconditions.checkNotNullFromComponent before it is stored.
        Preconditions.checkNotNullFromComponent(snapshot);
        this.clock = snapshot;
        OrderInfo mapProvider = owner.getTokenProvider();
        Preconditions.checkNotNullFromComponent(mapProvider);
        VehicleFormPresenter form = new VehicleFormPresenter(mapProvider, 1);
        LocalizedText text = form.texts();
        VehicleFormView view = (VehicleFormView) form.view;

        // The form gets its back icon, title, photo hint and placeholder, then a label and counter
        // setting for each text input and a hint for notes.
        view.backButton.bind(form.icons.icon("ARROW_LEFT"));
        view.title.bind(text.title());
        view.photoPicker.bind(form.strings.get().photoHint());

        ItemListPresenter vehiclePresenter = view.photoPreview;
        IdKey photoPlaceholderKey = form.icons.icon("VEHICLE_PLACEHOLDER");
        vehiclePresenter.loadingState.set(photoPlaceholderKey);

        CounterPresenter modelInputView;
        modelInputView = view.modelField;
        modelInputView.setLabel(text.modelHint());
        modelInputView.setCounter(129);

        CounterPresenter colorInputView;
        colorInputView = view.colorField;
        colorInputView.setLabel(text.colorHint());
        colorInputView.setCounter(129);

        CounterPresenter yearInputView;
        yearInputView = view.yearField;
        yearInputView.setLabel(text.yearHint());
        yearInputView.setCounter(260);

        CounterPresenter plateNumberInputView;
        plateNumberInputView = view.plateNumberField;
        plateNumberInputView.setLabel(text.plateNumberHint());
        plateNumberInputView.setCounter(385);

        CounterPresenter labelInputView;
        labelInputView = view.labelField;
        labelInputView.setLabel(text.labelHint());
        labelInputView.setCounter(385);

        CounterPresenter passengersField;
        passengersField = view.passengerCountField;
        passengersField.setLabel(text.passengerCountHint());
        view.notesField.bind(form.strings.get().notesHint());
        passengersField.setCounter(260);

        this.ui = form;
        // photoHelper comes from the graph's provider and is used by the help action.
        ScreenPresenter val = ((app.logging.TaggedWrapper) graph.provider).getSettings();
        Preconditions.checkNotNullFromComponent(val);
        this.photoHelper = val;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.imageActions.detach();
        // The held image is released when the presenter is destroyed.
        ImageSource current = this.vehicleImage;
        if (current != null) {
            current.release();
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        this.imageActions.attach();
    }

    @Override
    public final Maybe handleUpdateError(ErrorReason reason) {
        // An invalid car model is shown as its own error and yields an empty Maybe; any other
        // reason yields REQUEST_FAILED.
        if (reason == ErrorReason.INVALID_CAR_MODEL) {
            this.signal(VehicleEvent.SHOW_INVALID_MODEL_ERROR);
            return RxJavaPlugins.onAssembly(Maybe.empty());
        } else {
            return Maybe.just(RequestStatus.REQUEST_FAILED);
        }
    }

    @Override
    public final void onConnectionError() {
        this.signal(VehicleEvent.SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR);
    }

    @Override
    public final void onUpdateError(RequestStatus status) {
        this.emit(VehicleEvent.SHOW_UPDATE_ACCOUNT_ERROR, status);
    }

    @Override
    public final void onImageSelected(TextSource image) {
        // A newly chosen image replaces and releases the previous one.
        ImageSource current = this.vehicleImage;
        if (current != null) {
            current.release();
        }

        this.vehicleImage = image;
        this.emit(VehicleEvent.SHOW_VEHICLE_IMAGE, image);
    }

    @Override
    public final void setLoadingState(boolean show) {
        super.setLoadingState(show);
        // Besides the inherited loading handling, the view also gets a progress flag.
        this.emit(VehicleEvent.SHOW_PROGRESS, show);
    }

    @Override
    public final BasePresenter createView(OrderInfo token) {
        return this.ui;
    }

    @Override
    public final ScreenTransition getLayoutDirection() {
        // layoutOverride is not assigned in this class; when it is null, the inherited transition
        // is used.
        ScreenTransition transition = this.layoutOverride;
        return transition != null ? transition : this.transition;
    }
}
