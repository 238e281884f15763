/*
 * Presenter for the driver's personal-info screen. loadUserInfo fills the editable fields (name,
 * email, phone, emergency phone, photo, license) from the session and account, and pushUserInfo
 * publishes them to the view as UserInfoKey state. handleEvent updates those fields as the user
 * types. On submit it validates them, saves a changed emergency phone as its own retried request,
 * then builds a new Account. When the edited phone or email differs from the account's, the built
 * account waits in pendingProfile until saveContact submits it; otherwise submitProfile runs at
 * once. onStop closes both request disposables and the code sender's subscription, and releases
 * the photo handle.
 */
package app.driver;

import app.messaging2.ScreenPresenter;
import app.messaging2.GetInTouchScreenFactory;
import app.messaging2.ActivityNavigator;
import app.messages.VehicleState;
import app.messages.VerificationStatus;
import app.messages.UserSettings;
import app.messages.TripConfig;
import app.messages.ConfigValue;
import app.messages.UserInfoKey;
import app.messages.UserInfoState;
import app.messages.VerificationErrorState;
import app.api.Account;
import app.api.ContactType;
import app.api.Properties;
import app.api.ContactInfo;
import app.init.PhoneCode;
import app.text.source.TextSource;
import app.phone.PhoneNumberProvider;
import app.phone.PhoneResult;
import payment.Option;
import app.ui.overlay.ActionDispatcher;
import app.ui.contract.ScreenTransition;
import app.signin.EventPresenter;
import app.signin.VerificationFlowCallback;
import app.signin.PhotoSource;
import app.signin.PermissionResultAction;
import app.signin.PhoneUpdateCallback;
import app.signin.MapSettingsChecks;
import app.dispatch2.PermissionCallback;
import app.dispatch4.AbstractCodeSender;
import app.dispatch4.CodeDialog;
import app.dispatch4.LabeledSettings;
import app.events.LicenseEvent;
import app.events.ButtonEvent;
import app.ui.event.AccountEvent;
import app.ui.event.PhoneInputResult;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.driver3.DriverSessionViewModel;
import app.factory2.RequestSupplier;
import app.supplier.ViewFactorySupplier;
import app.nav.BaseActivityController;
import app.logging.PermissionRequester;
import app.logging.Permission;
import app.logging.CaptchaClientManager;
import app.logging.TaggedWrapper;
import app.connection.PushFallbackHandler;
import app.driver.flow.ActionConsumer;
import app.controller.BasePresenter;
import app.core.util.BaseHandler;
import ui.actions.PhotoHelpAction;
import app.ui.actions.HelpActionEvent;
import app.update.RetryCondition;
import app.analytics.Analytics;
import app.util.PhoneRole;
import app.util.FlowFlags;
import app.checks.Preconditions;
import app.image.ImageEncoder;
import app.image.ImageHandle;
import app.util.CollectionUtils;
import app.util.RepositoryAction;
import app.util.CountingFunction;
import app.util.ProfileRepository;
import app.util.EventQueue;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.observers.ObserverSubscription;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import app.util.ScheduledObservable;
import app.util.MappedObservable;
import app.util.WrappedRequest;
import app.util.RetryRequest;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Observable;
import app.util.Task;
import app.util.TaskFactory;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class UserInfoPresenter extends EventPresenter {
    /**
     * Carries each value given to setLoadingState. loadUserInfo takes only its first emission, on
     * the main scheduler, and hands it to ProfileFieldHandler variant 2.
     */
    public final PublishSubject<Boolean> connectivitySubject = PublishSubject.create();
    public final Account profile;
    public final ProfileRepository repository;
    public final ScreenTransition direction;
    public final PhoneNumberProvider phoneNumberRepository;
    public final VerificationFlowCallback analyticsListener;
    public final DriverStatusController statusController;
    /**
     * Set to true by the constructor in every case, so submit always checks whether the edited
     * contact differs from the account's.
     */
    public final boolean editable;
    public final boolean showBackButton;
    public final boolean emailVisible;
    /**
     * True when the session's orders state is not registered. It gates the photo-instructions path
     * on a photo tap and is passed as a flag in the analytics events.
     */
    public final boolean readOnly;
    public final boolean licenseEditAllowed;
    /**
     * Holds the same showToggles value as showBackButton.
     */
    public final boolean fromBackFlow;
    /**
     * Set from the constructor's readonly argument.
     */
    public final boolean isOnboarding;
    public final ActionDispatcher actionCallback;
    public String firstName;
    public String email;
    public PhoneCode phoneCode;
    public PhoneCode emergencyPhoneCode;
    public String nationalNumber;
    public String emergencyNationalNumber;
    public String hintNumber;
    public String emergencyHintNumber;
    public String licenseNumber;
    public TextSource avatarImage;
    public VehicleState licenseInfo;
    /**
     * Set when the CALL_PHONE request is made from emergency-number input, so that request is made
     * at most once per presenter.
     */
    public boolean callPermissionAsked;
    /**
     * Both toggles start true. emailEnabled is true while the typed email equals the account's and
     * is sent as SET_PHONE_ENABLED; phoneEnabled works the same way for the phone and is sent as
     * SET_EMAIL_ENABLED.
     */
    public boolean emailEnabled = true;
    public boolean phoneEnabled = true;
    /**
     * Recomputed on each submit that gets past validation, photo and license checks.
     */
    public boolean hasChanges;
    /**
     * The contact last typed, email or phone, replaced on every edit of either field; submit
     * compares its value with the account's matching field. It starts as (null, null), which
     * compares equal to an account with no such contact.
     */
    public LabeledSettings phoneNumberState = new LabeledSettings(null, null);
    public CodeDialog dialogView;
    // The contact change's code step as the code screens' builder (CommandSupplier kind 5) and the
    // overlay's verification (ActionDispatcher kind 13) read it: the contact being verified
    // (phoneNumberState, kept in step with it), the screen's direction, the code screen it made
    // (which setRightToLeft closes), and the screen opener that runs it.
    public LabeledSettings verificationTarget = phoneNumberState;
    public ScreenTransition settings;
    public CodeDialog verificationScreen;
    public app.factory2.PaymentCoordinator.Flows verificationService;
    public Disposable requestDisposable;
    /**
     * The emergency-phone save; while it is not disposed, submit starts no second save.
     */
    public Disposable updateDisposable;
    /**
     * The account built by a submit whose contact differs from the profile's, held until
     * saveContact submits its name and photo.
     */
    public Account pendingProfile;
    public VehicleState pendingLicense;
    /**
     * Set by inject; the help tap launches the get-in-touch screen through it, so inject must have
     * run first.
     */
    public ScreenPresenter helpHandler;

    public UserInfoPresenter(PushFallbackHandler pushFallbackHandler,
                             Account account, boolean showToggles, boolean showEmail, boolean readonly,
                             ScreenTransition direction, boolean editLicense) {
        super(pushFallbackHandler);
        actionCallback = new ActionDispatcher(this, 13);
        eventFactory = new EventQueue(17);
        phoneNumberRepository = context.phoneNumberProvider();
        showBackButton = showToggles;
        emailVisible = showEmail;
        editable = true;
        profile = account;
        this.direction = direction;
        this.settings = direction;
        repository = new ProfileRepository(phoneCodeStore, pushFallbackHandler, context.navigator);
        // With no account, the contact stays (null, null), and only editing the phone or email
        // makes submit see a contact change.
        if (account != null) {
            this.phoneNumberState = new LabeledSettings(ContactType.PHONE, account.phone);
            this.verificationTarget = this.phoneNumberState;
        }
        // Registration decides most of the panel. Unregistered drivers get readOnly, the
        // photo-required flag when the driver profile config asks for a photo, the title, and the
        // help button when map settings allow it. Registered drivers may edit the phone and the
        // emergency phone.
        boolean loggedIn = ((TripConfig) getViewModel().ordersState).registered;
        this.readOnly = !loggedIn;
        CaptchaClientManager pm = context.captchaManager();
        // The verification callback stays on the event bus for the presenter's life; onStop closes
        // its subscription and blocks its sending.
        this.analyticsListener = new VerificationFlowCallback(this, pm, 0);
        this.eventBus.register(analyticsListener);
        Boolean showImagePreview3 = !loggedIn && ((ConfigValue) getViewModel().driverProfile).photoRequired;
        setState(UserInfoKey.SHOW_IMAGE_REQUIRED, showImagePreview3);
        // Started in loadUserInfo and stopped in onStop.
        this.statusController = new DriverStatusController(this);

        this.licenseEditAllowed = editLicense;
        this.fromBackFlow = showToggles;
        this.isOnboarding = readonly;
        // The edit flag reaches the view through the same CUSTOM state channel as every other
        // license action (see postAction).
        postAction(LicenseEvent.ALLOW_LICENSE_EDIT, editLicense);
        DriverSessionViewModel session = getViewModel();
        if (editLicense) {
            // The license number is copied only when license editing is allowed, so licenseInfo
            // can stay null otherwise. The submit path reads licenseInfo.license only behind the
            // same licenseEditAllowed check.
            licenseInfo = session.vehicleState;
            if (licenseInfo != null) {
                licenseNumber = licenseInfo.license;
                postAction(LicenseEvent.SET_LICENSE, licenseNumber);
            }
        }
        boolean orderFlow = ((TripConfig) session.ordersState).registered;
        boolean inTripMode = MapSettingsChecks.isEnabled(getViewModel().mapSettings) && !orderFlow;
        postAction(LicenseEvent.SHOW_HELP, inTripMode);
        // Profile deletion is switched off in every case.
        setState(UserInfoKey.ALLOW_DELETE_PROFILE, false);
        Boolean showForgetPassword = !orderFlow;
        setState(UserInfoKey.SHOW_TITLE, showForgetPassword);
        setState(UserInfoKey.ALLOW_EDIT_PHONE, orderFlow);
        setState(UserInfoKey.ALLOW_EDIT_EMERGENCY_PHONE, orderFlow);
    }

    /**
     * Publishes every field to the view in one pass, so each change that should show (load, new or
     * removed photo, failed encoding) ends with a call here. The license number is pushed only
     * when editing it is allowed, as in the constructor.
     */
    public final void pushUserInfo() {
        UserInfoState some = new UserInfoState(
                firstName,
                email,
                avatarImage);
        setState(UserInfoKey.SHOW_USER_INFO, some);
        setState(UserInfoKey.SET_NATIONAL_NUMBER, nationalNumber);
        setState(UserInfoKey.SET_HINT_NUMBER, hintNumber);
        setState(UserInfoKey.SET_EMERGENCY_NATIONAL_NUMBER, emergencyNationalNumber);
        setState(UserInfoKey.SET_EMERGENCY_HINT_NUMBER, emergencyHintNumber);
        setState(UserInfoKey.SET_PHONE_CODE, phoneCode);
        setState(UserInfoKey.SET_EMERGENCY_PHONE_CODE, emergencyPhoneCode);
        if (licenseEditAllowed)
            postAction(LicenseEvent.SET_LICENSE, licenseNumber);
    }

    @Override
    public final BasePresenter createView(OrderInfo orderInfo) {
        return createPresenter(new ViewFactorySupplier(17, this, orderInfo));
    }

    @Override
    public final void handleEvent(LabeledValue wrapped) {
        LabeledValue wrappedValue = (PhoneInputResult) wrapped;
        Enum type = wrappedValue.type;
        Object value = wrappedValue.value;
        // Events are dispatched by the position of the AccountEvent constant.
        int ordinal = ((AccountEvent) type).ordinal();
        boolean readOnly1 = readOnly;
        if (ordinal != 14) {
            CompositeDisposable disposables = this.disposables;
            if (ordinal != 16) {
                Action emptyAction = Functions.EMPTY_ACTION;
                Consumer<Throwable> errorHandler = Functions.ON_ERROR_MISSING;
                int eventOrdinal = ((AccountEvent) wrappedValue.type).ordinal();
                switch (eventOrdinal) {
                    // fromBackFlow and showBackButton hold the same value. With the back button
                    // shown, the event logs backClicked and calls setRightToLeft(false), which
                    // stores the flag and defers to the base class. Without it, the event logs
                    // logoutClicked and asks to confirm logout.
                    case 0:
                        if (showBackButton) {
                            if (fromBackFlow) {
                                track(true, "backClicked");
                                setRightToLeft(false);
                                return;
                            }
                            show(UserInfoKey.CONFIRM_LOGOUT);
                            return;
                        }
                        track(true, "logoutClicked");
                        show(UserInfoKey.CONFIRM_LOGOUT);
                        return;
                    case 1:
                        track(true, "logoutClicked");
                        show(UserInfoKey.CONFIRM_LOGOUT);
                        return;
                    case 2:
                        transition = ScreenTransition.LEFT_TO_RIGHT;
                        context.goBack();
                        return;
                    // Submit runs two independent phases, each behind canSubmit(): first the
                    // emergency phone, then the profile. An invalid non-blank emergency number
                    // shows its error, and the break skips the profile phase too.
                    case 3:
                        if (canSubmit()) {
                            // A blank emergency number means clearing it, so newUserPhone becomes
                            // null. Example: the field is emptied while sosPhone holds a number,
                            // so a request goes out with emergencyPhone null; if the field is
                            // empty and sosPhone is null, nothing is sent.
                            boolean emergencyBlank = CollectionUtils.isBlank(emergencyNationalNumber);
                            PhoneResult phoneNumber;
                            if (!emergencyBlank) {
                                phoneNumber = phoneNumberRepository.createPhoneNumber(emergencyPhoneCode, emergencyNationalNumber);
                                if (phoneNumber == null) {
                                    show(UserInfoKey.SHOW_EMERGENCY_PHONE_ERROR);
                                    break;
                                }
                            } else {
                                phoneNumber = null;
                            }
                            String newUserPhone;
                            if (!emergencyBlank && phoneNumber != null) {
                                newUserPhone = ((Option) phoneNumber).getValue();
                            } else {
                                newUserPhone = null;
                            }
                            Disposable update = this.updateDisposable;
                            // A save starts only when none is running and the number differs from
                            // the session's sosPhone, so repeated taps with the same number send
                            // nothing.
                            if ((update == null || update.isDisposed())
                                    && !Objects.equals(newUserPhone, ((TripConfig) getViewModel().ordersState).sosPhone)) {
                                // This also emits true on connectivitySubject.
                                setLoadingState(true);
                                DriverSessionViewModel driverSession1 = getViewModel();

                                Properties properties = new Properties();
                                properties.emergencyPhone = newUserPhone;

                                // The request is wrapped with PhoneUpdateCallback variant 1 and
                                // resubscribed on error. The count Long.MAX_VALUE leaves
                                // RetryCondition(22) as the only limit on retries. The resulting
                                // disposable goes to updateDisposable, which blocks new saves and
                                // is closed in onStop.
                                Completable driverSessionApiAction = driverSession1.createRequest(properties);
                                PhoneUpdateCallback updateCallback = new PhoneUpdateCallback(this, 1);
                                Completable finalDriverSessionApiAction =
                                        RxJavaPlugins.onAssembly(new WrappedRequest(driverSessionApiAction, updateCallback, 0));
                                RetryCondition retryCondition = new RetryCondition(22);
                                Observable retry =
                                        finalDriverSessionApiAction.toObservable().retry(Long.MAX_VALUE, retryCondition);
                                Objects.requireNonNull(retry, "publisher is null");
                                updateDisposable =
                                        (Disposable) RxJavaPlugins
                                                .onAssembly(new RetryRequest(retry, 3)).subscribe();
                            }
                        }
                        // Profile phase: an unfinished updateRequest from an earlier tap makes
                        // this one do nothing.
                        if (canSubmit()) {
                            Disposable save = updateRequest;
                            if (save != null && !save.isDisposed()) {
                                break;
                            }
                            boolean v;
                            // An empty name clears the proceed flag and is logged with the
                            // readOnly flag.
                            if (CollectionUtils.nullIfBlank(firstName) == null) {
                                Analytics.log(Analytics.build("PersInfo_EmptyName", readOnly1));
                                show(UserInfoKey.SHOW_USER_NAME_ERROR);
                                v = false;
                            } else {
                                v = true;
                            }
                            if (phoneNumberRepository.createPhoneNumber(phoneCode, nationalNumber) == null) {
                                show(UserInfoKey.SHOW_USER_PHONE_ERROR);
                            }
                            // Clearing an email the account already had is an error; leaving it
                            // empty on an account without one is not.
                            if (email == null &&
                                    profile.email != null) {
                                show(UserInfoKey.SHOW_USER_EMAIL_ERROR);
                                v = false;
                            }
                            boolean canProceed;
                            // The photo and license checks run only after the fields pass, in
                            // order. A missing photo when the driver profile config requires one
                            // asks for a photo; then a blank license number, when license editing
                            // is allowed, asks for the license. Either one stops the submit.
                            if (v) {
                                if (((ConfigValue) getViewModel().driverProfile).photoRequired && avatarImage == null) {
                                    postAction(LicenseEvent.REQUEST_PHOTO, null);
                                    canProceed = false;
                                } else if (!licenseEditAllowed || CollectionUtils.nullIfBlank(licenseNumber) != null) {
                                    canProceed = true;
                                } else {
                                    postAction(LicenseEvent.REQUEST_LICENSE, null);
                                    canProceed = false;
                                }
                            } else {
                                canProceed = false;
                            }
                            if (!canProceed) {
                                break;
                            }
                            Account a;
                            // Starts from a field-by-field copy of the account, so details and
                            // settings carry over unchanged; name, email, phone and avatar are
                            // then replaced with the edited values. Without an account, every
                            // other field starts empty.
                            if (profile != null) {
                                a = new Account();
                                a.name = profile.name;
                                a.avatar = profile.avatar;
                                a.phone = profile.phone;
                                a.email = profile.email;
                                a.details = profile.details;
                                a.settings = profile.settings;
                            } else {
                                a = new Account();
                            }
                            a.name = firstName;
                            a.email = email;
                            PhoneResult m21 = phoneNumberRepository.createPhoneNumber(phoneCode, nationalNumber);
                            // A phone number that doesn't parse leaves the built account's phone
                            // null.
                            a.phone = m21 != null ? ((Option) m21).getValue() : null;
                            // On an encoding failure the avatar field still holds the profile's
                            // photo (or null with no account). The photo handle is rebuilt from it
                            // and pushed to the view with an error, and the submit stops.
                            try {
                                a.avatar = ImageEncoder.encodeBytes(avatarImage);
                            } catch (IOException e) {
                                logger.error("Error on load data from avatar imageData.", e);
                                avatarImage = ImageHandle.fromData(a.avatar);
                                pushUserInfo();
                                show(UserInfoKey.SHOW_IMAGE_LOAD_ERROR);
                                break;
                            }
                            VehicleState newLicense = null;

                            // The new license is a copy of licenseInfo with the edited number. It
                            // is made only when editing is allowed and the number changed, so
                            // licenseInfo itself stays as loaded.
                            if (licenseEditAllowed && !Objects.equals(licenseInfo.license, licenseNumber)) {
                                newLicense = licenseInfo.copy();
                                newLicense.license = licenseNumber;
                            }
                            // Any of these counts as a change: no account, an account without a
                            // phone, a different name, photo or email, or a changed license. A
                            // phone change alone doesn't set it; the contact check below covers
                            // that. Example: same name, photo and email, with license "A1" edited
                            // to "B2", gives true.
                            hasChanges =
                                    (profile == null ||
                                            profile.phone == null ||
                                            !Objects.equals(profile.name, a.name) ||
                                            !Objects.equals(profile.avatar, a.avatar) ||
                                            !Objects.equals(profile.email, a.email)
                                    ) ||
                                            newLicense != null;
                            // Compares the last typed contact with the account's field of the same
                            // kind. A typed phone that doesn't parse has no kind and a null value,
                            // which compares equal to null and lets the save go on. When they
                            // differ, the built account and license are kept, the verification
                            // callback gets "change_number" or "change_email", and nothing is
                            // saved yet.
                            if (editable) {
                                String s = phoneNumberState.value;
                                ContactType t = phoneNumberState.contactType;
                                Object phone = null;
                                if (ContactType.PHONE == t) {
                                    if (profile != null) {
                                        phone = profile.phone;
                                    }
                                } else if (ContactType.EMAIL == t && profile != null) {
                                    phone = profile.email;
                                }

                                if (!Objects.equals(s, phone)) {
                                    pendingProfile = a;
                                    pendingLicense = newLicense;

                                    String vv = phoneNumberState.contactType == ContactType.PHONE ?
                                            "change_number"
                                            : "change_email";
                                    analyticsListener.logEvent(vv);
                                    break;
                                }
                            }
                            // Only the license, name and photo go to submitProfile.
                            if (hasChanges) {
                                submitProfile(newLicense, a.name, a.avatar);
                                break;
                            }
                            // With nothing to save, the screen closes through setRightToLeft(true)
                            // only when the account already has a name and a phone; otherwise the
                            // tap ends here.
                            if (profile != null &&
                                    profile.name != null
                                    && profile.phone !=
                                    null) {
                                setRightToLeft(true);
                            }
                        }
                        break;
                    case 4:
                        // Blank input is stored as null, which the submit name check reports as
                        // empty.
                        firstName = CollectionUtils.nullIfBlank((String) value);
                        return;
                    // The email becomes the contact for submit's check, replacing any typed phone.
                    // The phone toggle follows whether the email still matches the account's, with
                    // both sides compared after blank-to-null.
                    case 6: {
                        String newValue = (String) value;
                        email =
                                CollectionUtils
                                        .nullIfBlank(newValue);
                        emailEnabled = Objects.equals(email,
                                CollectionUtils
                                        .nullIfBlank(profile.email));
                        phoneNumberState = new LabeledSettings(ContactType.EMAIL, email);
                        verificationTarget = phoneNumberState;
                        setState(UserInfoKey.SET_PHONE_ENABLED, emailEnabled);
                        return;
                    }
                    // The phone is parsed with the current country code; an unparsable number
                    // yields a null value and no contact kind. phoneEnabled compares the parsed
                    // form with the account phone, both blank-to-null, and the email toggle
                    // follows it.
                    case 8: {
                        String newValue = (String) value;
                        nationalNumber =
                                CollectionUtils.nullIfBlank(newValue);
                        PhoneResult number = phoneNumberRepository.createPhoneNumber(phoneCode, nationalNumber);
                        String a = number != null ? ((Option) number).getValue() : null;
                        phoneEnabled = Objects.equals(
                                CollectionUtils.nullIfBlank(profile.phone),
                                CollectionUtils.nullIfBlank(a));
                        ContactType contactType = null;
                        if (a != null) {
                            contactType = ContactType.PHONE;
                        }
                        phoneNumberState = new LabeledSettings(contactType, a);
                        verificationTarget = phoneNumberState;
                        setState(UserInfoKey.SET_EMAIL_ENABLED, phoneEnabled);
                        return;
                    }
                    case 9: {
                        // Country code picker for the user phone, started with the current code.
                        // Results come back through ProfileFieldHandler variant 4.
                        Object locale = phoneCode != null ? phoneCode.id : null;
                        RequestSupplier request = new RequestSupplier(repository,
                                locale, PhoneRole.USER, this,
                                4);
                        RepositoryAction callback =
                                new RepositoryAction(repository, 3);
                        TaskFactory factory = repository.factory;
                        Task task = factory.createTask(this, request, callback);
                        CountingFunction mapper = new CountingFunction(20);
                        // The subscription is kept in disposables, and its errors go to
                        // RxJavaPlugins.onError.
                        disposables.addAll(RxJavaPlugins.onAssembly(new MappedObservable(task, mapper, 1))
                                .subscribe(new ProfileFieldHandler(this, 4), errorHandler, emptyAction));
                        return;
                    }
                    // The emergency number is stored as typed, without blank-to-null; submit's
                    // blank check covers that. Once it parses to a non-empty number, CALL_PHONE is
                    // requested through PermissionCallback(12), unless the requester's check
                    // returns 1 or a request was already made.
                    case 11: {
                        String newValue = (String) value;
                        emergencyNationalNumber = newValue;
                        PhoneResult number = phoneNumberRepository.createPhoneNumber(emergencyPhoneCode, newValue);
                        if (number == null
                                || !CollectionUtils.hasContent(((Option) number).getValue())
                                || callPermissionAsked) {
                            break;
                        }
                        PermissionRequester pm = context.permissionRequester();
                        Permission permission = Permission.CALL_PHONE;
                        if (pm.check(permission) != 1) {
                            callPermissionAsked = true;
                            pm.request(permission, new PermissionCallback(12));
                            return;
                        }
                        break;
                    }
                    // Same picker as case 9, but started from the emergency code and tagged
                    // PhoneRole.EMERGENCY; its results go to ProfileFieldHandler variant 3.
                    case 12: {
                        Object locale1 =
                                emergencyPhoneCode != null ? emergencyPhoneCode.id : null;
                        RequestSupplier fetchTrips2 = new RequestSupplier(repository,
                                locale1, PhoneRole.EMERGENCY, this,
                                4);
                        RepositoryAction trips2Dep = new RepositoryAction(repository, 3);
                        TaskFactory factory2 = repository.factory;
                        Task task2 = factory2.createTask(this, fetchTrips2, trips2Dep);
                        CountingFunction mapper2 = new CountingFunction(20);
                        disposables.addAll(RxJavaPlugins.onAssembly(new MappedObservable(task2, mapper2, 1))
                                .subscribe(new ProfileFieldHandler(this, 3), errorHandler, emptyAction));
                        return;
                    }
                    case 14:
                        setState(UserInfoKey.SHOW_EDIT_AVATAR_OPTIONS, avatarImage != null);
                        return;
                    case 15:
                        onImageSelected((TextSource) value);
                        return;
                    case 17: {
                        // PhotoSource ordinal 0 needs the camera permission and any other source
                        // the gallery. The two PermissionResultAction variants, 0 and 1, both
                        // carry the chosen source into the permission result.
                        PhotoSource source = (PhotoSource) value;
                        Permission perm = source.ordinal() != 0 ?
                                Permission.GALLERY
                                : Permission.CAMERA;
                        context.permissionRequester()
                                .requestPermission(perm,
                                        new PermissionResultAction(this, source, 0),
                                        null,
                                        new PermissionResultAction(this, source, 1));
                        return;
                    }
                    case 18:
                        // The handle is released before the reference is dropped; pushUserInfo
                        // then shows no photo.
                        if (avatarImage != null) {
                            avatarImage.release();
                            avatarImage = null;
                        }
                        pushUserInfo();
                        return;
                    case 19:
                        ((BaseActivityController) context.navigator).openAppSettings();
                        return;
                    default:
                        break;
                }
            } else {
                // Help-panel events, dispatched by PhotoHelpAction ordinal: 0 stores the typed
                // license number, 1 shows the photo options, and 2 opens the help screen.
                LabeledValue outer = (HelpActionEvent) value;
                int helpOrdinal = ((PhotoHelpAction) outer.type).ordinal();
                if (helpOrdinal == 0) {
                    licenseNumber = (String) outer.value;
                    return;
                }
                if (helpOrdinal == 1) {
                    setState(UserInfoKey.SHOW_EDIT_AVATAR_OPTIONS, avatarImage != null);
                    return;
                }
                if (helpOrdinal == 2) {
                    // The help flag is set and the tap logged before the get-in-touch screen is
                    // launched through helpHandler; the launch's subscription is kept in
                    // disposables.
                    FlowFlags.helpOpened = true;
                    Analytics.log("DriverRegistration_NeedHelp_Tap");

                    ScreenPresenter presenter = helpHandler;
                    ContactInfo mapSettings = getViewModel().mapSettings;
                    GetInTouchScreenFactory screenFactory = new GetInTouchScreenFactory(presenter, mapSettings, 3);
                    ActivityNavigator navigator = new ActivityNavigator(presenter, 11);

                    Completable request2 = presenter.launch(this, screenFactory, navigator);
                    disposables.addAll(request2.subscribe());
                    return;
                }
            }
            return;
        }
        // Photo tap for ordinal 14: an unregistered driver without a photo gets the photo
        // instructions. Anyone else gets the edit options, with a flag telling whether a photo
        // exists.
        if (readOnly1 && avatarImage == null) {
            postAction(LicenseEvent.SHOW_PHOTO_INSTRUCTIONS, null);
            return;
        }
        setState(UserInfoKey.SHOW_EDIT_AVATAR_OPTIONS, avatarImage != null);
    }

    @Override
    public final void inject() {
        ScreenPresenter sg =
                ((TaggedWrapper) getViewModel().routeCache.secondary)
                        .getSettings();
        Preconditions.check(sg);
        helpHandler = sg;
        verificationService = sg.flows;
    }

    @Override
    public final void onStop() {
        // After the base stop, both request disposables and the code sender's subscription are
        // closed and sendingBlocked is set. The photo handle is released, and the status
        // controller started by loadUserInfo stops.
        super.onStop();
        BaseHandler.closeQuietly(requestDisposable);

        BaseHandler.closeQuietly(updateDisposable);

        AbstractCodeSender codeSender = analyticsListener;
        BaseHandler.closeQuietly(codeSender.subscription);
        codeSender.sendingBlocked = true;
        if (avatarImage != null) {
            avatarImage.release();
        }
        statusController.stopObserving();
    }

    @Override
    public final void loadUserInfo() {
        super.loadUserInfo();
        setState(UserInfoKey.SHOW_BACK_BUTTON, showBackButton);
        setState(UserInfoKey.SET_EMAIL_VISIBLE, emailVisible);
        // The emergency phone comes from the session's sosPhone. A number the parser splits gives
        // the country code and national number; one it can't split is kept whole as the hint with
        // no code; a missing one gets the default country code. Example: a stored number that
        // doesn't parse shows only as the hint, with the national number null.
        String topUp = ((TripConfig) getViewModel().ordersState).sosPhone;
        if (topUp != null) {
            PhoneResult pp = phoneNumberRepository.parseInternationalNumber(topUp);
            if (pp != null) {
                Option parsed = (Option) pp;
                emergencyPhoneCode = (PhoneCode) parsed.phoneCode;
                emergencyNationalNumber = parsed.getNationalNumber();
                emergencyHintNumber = null;
            } else {
                emergencyPhoneCode = null;
                emergencyNationalNumber = null;
                emergencyHintNumber = topUp;
            }
        } else {
            emergencyPhoneCode =
                    phoneNumberRepository.getDefaultCountryCode();
            emergencyNationalNumber = null;
            emergencyHintNumber = null;
        }
        // The old photo handle is released before a new one replaces it.
        if (avatarImage != null) {
            avatarImage.release();
        }
        // The user phone is parsed the same way as the emergency one. Without an account, every
        // field is cleared and only the default country code is filled in.
        if (profile != null) {
            firstName = profile.name;
            email = profile.email;
            PhoneResult pp = phoneNumberRepository.parseInternationalNumber(profile.phone);
            if (pp != null) {
                Option parsed = (Option) pp;
                phoneCode = (PhoneCode) parsed.phoneCode;
                nationalNumber = parsed.getNationalNumber();
                hintNumber = null;
            } else {
                phoneCode = null;
                nationalNumber = null;
                hintNumber = profile.phone;
            }
            avatarImage = ImageHandle.fromData(profile.avatar);
        } else {
            firstName = null;
            email = null;
            phoneCode =
                    phoneNumberRepository.getDefaultCountryCode();
            nationalNumber = null;
            hintNumber = null;
            avatarImage = null;
        }
        // Runs only after every field above is set, so the view gets a consistent set.
        pushUserInfo();
        TimeUnit millis = TimeUnit.MILLISECONDS;
        Scheduler mainTs = (Scheduler) context.schedulerProvider.mainScheduler.get();
        Objects.requireNonNull(millis, "unit is null");
        Objects.requireNonNull(mainTs, "scheduler is null");
        // The first loading state after load, observed on the main scheduler, goes once to
        // ProfileFieldHandler variant 2; take(1) ends that subscription after one value.
        Observable first =
                RxJavaPlugins.onAssembly(new ScheduledObservable(connectivitySubject, mainTs)).take(1);
        ProfileFieldHandler observer1 = new ProfileFieldHandler(this, 2);
        Consumer<Throwable> errorHandler = Functions.ON_ERROR_MISSING;
        ObserverSubscription sub = new ObserverSubscription(observer1, errorHandler);
        first.subscribe(sub);
        Disposable[] f = new Disposable[1];
        f[0] = sub;
        CompositeDisposable disposables = this.disposables;
        disposables.addAll(f);
        // The status controller starts here and stops in onStop.
        statusController.startObserving();
        // Each profile the session's BehaviorSubject emits, starting with its latest one, is
        // mapped by ProfileFieldHandler variant 0, and the result goes to variant 1; the
        // subscription lives in disposables.
        BehaviorSubject ps = getViewModel().profileSubject;
        ProfileFieldHandler observer1Stub = new ProfileFieldHandler(this, 0);
        Observable flat = RxJavaPlugins.onAssembly(new ObservableMap(ps, observer1Stub));
        ProfileFieldHandler observer1Impl = new ProfileFieldHandler(this, 1);
        ObserverSubscription observerSubscription = new ObserverSubscription(observer1Impl, errorHandler);
        flat.subscribe(observerSubscription);
        disposables.addAll(observerSubscription);
    }

    @Override
    public final void updateToggles() {
        setState(UserInfoKey.SET_PHONE_ENABLED, emailEnabled);
        setState(UserInfoKey.SET_EMAIL_ENABLED, phoneEnabled);
    }

    @Override
    public final void setRightToLeft(boolean r) {
        isRightToLeft = r;
        CodeDialog dialogView1 = verificationScreen;
        if (dialogView1 != null) {
            dialogView1.rightToLeft = r;
        }
        if (r) {
            ScreenTransition t = direction;
            if (t != null) {
                transition = t;
                finish();
                return;
            }
        }
        super.setRightToLeft(r);
    }

    @Override
    public final void onConnectionError() {
        show(UserInfoKey.SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR);
    }

    @Override
    public final void onVerificationError(VerificationStatus error) {
        Analytics.send(Analytics.build("PersInfo_VerificationFail", readOnly),
                new ActionConsumer(error, 8));
        VerificationErrorState state = new VerificationErrorState(error, phoneNumberState.contactType);
        setState(UserInfoKey.SHOW_UPDATE_ACCOUNT_ERROR, state);
    }

    @Override
    public final void onImageSelected(TextSource image) {
        if (avatarImage != null) {
            avatarImage.release();
        }
        if (image != null) {
            Analytics.log(Analytics.build("PersInfo_PhotoUpload", readOnly));
        }
        avatarImage = image;
        pushUserInfo();
    }

    @Override
    public final void setLoadingState(boolean loading) {
        super.setLoadingState(loading);
        connectivitySubject.onNext(loading);
    }

    /**
     * Saves what waited for the new contact's verification (ChangeNumberScreen, ChangeEmailScreen
     * call it once the code was accepted): the changed license and the pending account's name and
     * photo. accountId and token (the pending account's) go nowhere: saveProfile names no
     * account, the server applies the save to the signed-in one.
     */
    public final void saveContact(VehicleState license, app.api.Identifier accountId, String token) {
        Account account = pendingProfile;
        submitProfile(license, account != null ? account.name : null, account != null ? account.avatar : null);
    }


    /**
     * Every license-panel action travels as a ButtonEvent under the single CUSTOM key, pairing the
     * event with its value.
     */
    public final void postAction(LicenseEvent licenseEditAllowed1, Object selected) {
        ButtonEvent state = new ButtonEvent(licenseEditAllowed1, selected);
        setState(UserInfoKey.CUSTOM, state);
    }

    /** postAction for a license-panel switch (edit allowed and the like). */
    public final void setEnabled(LicenseEvent event, boolean enabled) {
        postAction(event, enabled);
    }

    /** The account of the session's driver that this screen edits (its settings: ProfileFieldHandler). */
    public final AccountModel getModel() {
        return getViewModel().accountModel;
    }

    @Override
    public final String getScreenName() {
        return "UserInfo";
    }

}
