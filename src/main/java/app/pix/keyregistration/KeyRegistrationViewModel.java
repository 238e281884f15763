/*
 * Drives a Pix key registration form, and inject has to run first, because onStart and handleEvent
 * read the payment state, screen presenter, phone provider and account task that it sets. onStart
 * watches the stored account for this identifier and loads its payment state. handleEvent stores
 * each field's text as typed, checks a field when it loses focus, switches the document type,
 * opens the phone code picker, and on submit checks all four fields before asking PaymentState to
 * replace the selected payment account. validateField is where field errors are emitted, and
 * numbered ConsumerAdapter and RunnableAdapter instances receive the reactive results.
 */
package app.pix.keyregistration;

import logging.Logger;

import app.fetch.PaymentAccountReplacer;
import app.fetch.PaymentState;
import app.payment.PaymentStateFunction;

import app.init.PhoneCode;

import app.messaging2.ScreenPresenter;

import io.reactivex.rxjava3.core.Single;

import app.errors.ErrorReporter;

import app.messages.PaymentMethodType;

import app.api.Identifier;
import app.api.DocumentType;

import app.presentation.events.PhoneValidationError;
import app.presentation.events.PersonalInfoEvent;


import ui.event.PersonalDataAction;
import ui.event.PersonalDataEvent;

import app.model.LabeledValue;
import app.model.OrderInfo;
import app.signin.MessageFormatter;
import app.cards.PaymentDetails;
import payment.Option;
import app.config.AppConfig;
import app.di.AppComponent;
import app.items.ListItem;
import app.keyform.KeyFormBinding;
import app.keyform.ScreenBuilder;
import app.listeners.ScreenListener;
import app.navigation.NavigationModule;
import app.phone.PhoneResult;
import app.phone.PhoneNumberProvider;
import app.connection.PushFallbackHandler;
import app.repository.AccountDataSource;
import app.resources.ResourceSet;
import app.selection.SelectedItem;
import app.settings.SettingsProvider;
import tasks.CancelableTask;
import app.util.CollectionUtils;
import app.validation.EmailValidator;
import app.view.ScreenView;

import java.util.Collections;
import java.util.InputMismatchException;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.Optional;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class KeyRegistrationViewModel extends MessageFormatter {

    public boolean initialized;
    /**
     * Set in inject; loaded in onStart and asked to replace the account on submit.
     */
    public PaymentState paymentState;
    public ScreenPresenter screenPresenter;
    /**
     * Turns phoneCode and phoneNumber into a PhoneResult on submit and in updateState.
     */
    public PhoneNumberProvider phoneNumberProvider;
    /**
     * Wraps the account data source that onStart observes; built in inject.
     */
    public CancelableTask accountTask;
    /**
     * Its PaymentDetails accountId names the account replaced on submit; while it is null the
     * submit chain ends in an error.
     */
    public SelectedItem selectedItem;
    /**
     * Its region seeds the phone code picker, so it has to be set before that event.
     */
    public PhoneCode phoneCode;
    /**
     * The national number as typed, stored by action 2.
     */
    public String phoneNumber;
    /**
     * Null until setDocumentType runs; it decides which checksum isValidDocument applies.
     */
    public DocumentType documentType;
    public String keyValue;
    public String email;
    public String fullName;
    public final Logger logger = Logger.forClass(KeyRegistrationViewModel.class);
    /**
     * The account the stored state is observed by and the payment state is loaded for.
     */
    public final Identifier identifier;
    /** The Pix account stored for this key (loaded in onStart; null while none). */
    public app.pix.account.AccountState selectedAccount;
    /** phoneNumberProvider under the name the account loaders read a stored phone with. */
    public PhoneNumberProvider authorizationRepository;
    /**
     * The national number the form was last filled with (from the stored account or the driver's
     * account); the form's view shows it, and its field's typing sets phoneNumber.
     */
    public String documentNumber;
    /** Set once the key was registered (the new account was stored). */
    public boolean documentValid;
    /** The screen's result once it closes: the account registered, or null when the driver left. */
    public app.pix.account.AccountState current;

    public KeyRegistrationViewModel(PushFallbackHandler pushFallbackHandler, Identifier identifier) {
        super(pushFallbackHandler);
        this.identifier = identifier;
        eventFactory = new BiFunctionAdapter(0);
    }

    // Validates the two check digits of an 11-digit CPF or of a 14-digit document number.
    public static boolean isValidDocument(DocumentType documentType, String value) {
        if (documentType.equals(DocumentType.CPF)) {
            // Null, a length other than 11, or eleven equal digits are all rejected before any
            // arithmetic, so the charAt calls below stay in range.
            if (value == null || value.equals("00000000000") || value.equals("11111111111") || value.equals("22222222222") || value.equals("33333333333") || value.equals("44444444444") || value.equals("55555555555") || value.equals("66666666666") || value.equals("77777777777") || value.equals("88888888888") || value.equals("99999999999") || value.length() != 11) {
                return false;
            }
            try {
                // First check digit: digits 0 to 8 weighted 10 down to 2. Example: 111444777 gives
                // sum 162, 162 % 11 = 8 and check 11 - 8 = 3, so index 9 must be '3'.
                int weight = 10;
                int sum = 0;
                for (int index = 0; index < 9; index++) {
                    sum += (value.charAt(index) - '0') * weight;
                    weight--;
                }
                int check = 11 - (sum % 11);
                // check lies between 1 and 11, and both 10 and 11 map to '0'.
                char firstDigit = (check == 10 || check == 11) ? '0' : (char) ((11 - (sum % 11)) + '0');
                // The second check digit weights digits 0 to 9, the first check digit included,
                // from 11 down to 2, maps to '0' the same way, and must equal index 10.
                int secondWeight = 11;
                int secondSum = 0;
                for (int index = 0; index < 10; index++) {
                    secondSum += (value.charAt(index) - '0') * secondWeight;
                    secondWeight--;
                }
                int secondCheck = 11 - (secondSum % 11);
                char secondDigit = (secondCheck == 10 || secondCheck == 11) ? '0' : (char) ((11 - (secondSum % 11)) + '0');
                return firstDigit == value.charAt(9) && secondDigit == value.charAt(10);
            } catch (InputMismatchException e) {
                return false;
            }
        } else if (value == null || value.equals("00000000000000") || value.equals("11111111111111") || value.equals("22222222222222") || value.equals("33333333333333") || value.equals("44444444444444") || value.equals("55555555555555") || value.equals("66666666666666") || value.equals("77777777777777") || value.equals("88888888888888") || value.equals("99999999999999") || value.length() != 14) {
            return false;
        } else {
            try {
                // Weights run from 2 at index 11 leftwards up to 9 and then wrap back to 2: index
                // 4 gets 9, index 3 gets 2 again, and index 0 gets 5.
                int weight = 2;
                int sum = 0;
                for (int index = 11; index >= 0; index--) {
                    sum += (value.charAt(index) - '0') * weight;
                    weight++;
                    if (weight == 10) {
                        weight = 2;
                    }
                }
                int remainder = sum % 11;
                // A remainder of 0 or 1 gives '0', anything else 11 minus the remainder; a sum of
                // 200 leaves 2 and gives '9'.
                char firstDigit = (remainder == 0 || remainder == 1) ? '0' : (char) ((11 - (sum % 11)) + '0');
                int secondWeight = 2;
                int secondSum = 0;
                // The second digit repeats the scheme over the first 13 digits, starting with
                // weight 2 at index 12, and must equal index 13.
                for (int index = 12; index >= 0; index--) {
                    secondSum += (value.charAt(index) - '0') * secondWeight;
                    secondWeight++;
                    if (secondWeight == 10) {
                        secondWeight = 2;
                    }
                }
                int secondRemainder = secondSum % 11;
                return firstDigit == value.charAt(12) && ((secondRemainder == 0 || secondRemainder == 1) ? '0' : (char) ((11 - (secondSum % 11)) + '0')) == value.charAt(13);
            } catch (InputMismatchException e) {
                return false;
            }
        }
    }

    // Emits the required or the invalid error of a field and returns whether one was shown.
    public final boolean validateField(boolean hasFocus, boolean empty, boolean valid, PhoneValidationError requiredError, PhoneValidationError invalidError) {
        // Nothing is reported while the field has focus, and emptiness is checked before validity,
        // so an empty field shows only its required error.
        if (!hasFocus) {
            if (empty) {
                emit(PersonalInfoEvent.SHOW_ACCOUNT_INFO_ERROR, requiredError);
                return true;
            }
            // A null invalidError turns the validity check off; the name field and the phone focus
            // check rely on this.
            if (invalidError != null && !valid) {
                emit(PersonalInfoEvent.SHOW_ACCOUNT_INFO_ERROR, invalidError);
                return true;
            }
        }
        return false;
    }

    @Override
    public final ScreenView createView(OrderInfo orderInfo) {
        // Lays the form out on a ScreenBuilder with a close icon, a title for the Pix method, a
        // style for each input and CPF preselected in the type selector; the builder itself is
        // returned as the view.
        ScreenBuilder builder = new ScreenBuilder(orderInfo, 2);
        ResourceSet resources = builder.resources();
        SettingsProvider settings = builder.settings;
        AppConfig config = settings.config();
        KeyFormBinding binding = (KeyFormBinding) builder.binding;
        binding.closeButton.setContent(builder.iconProvider.getIcon("CROSS"));
        binding.closeButton.setTint(settings.config().tintColor());
        binding.titleText.setContent(resources.getText(ErrorReporter.keyFor(PaymentMethodType.BY_PIX)));
        binding.headerText.setStyle(config.titleStyle());
        binding.headerText.setVariant(4);
        binding.subtitleText.setContent(resources.subtitleText());
        binding.footerText.setContent(settings.config().footerText());
        binding.documentTypeSelector.setListener(new ScreenListener(builder));
        builder.selectDocumentType(DocumentType.CPF);
        binding.keyInput.setStyle(resources.keyStyle());
        binding.nameInput.setStyle(resources.nameStyle());
        binding.emailInput.setStyle(config.emailStyle());
        binding.emailInput.setVariant(16);
        return builder;
    }

    @Override
    public final void inject() {
        // Takes every dependency from the session's component; injector() hands over null when the
        // host has no service graph.
        AppComponent component = injector().component;
        paymentState = component.paymentState();
        screenPresenter = ((NavigationModule) component.navigation).screenPresenter();
        PhoneNumberProvider provider = ((AppComponent) component.parent).phoneNumberProvider();
        // Fails here when the parent component gives no phone provider, rather than later on
        // submit.
        Preconditions.checkNotNullFromComponent(provider);
        phoneNumberProvider = provider;
        // Both fields refer to the same provider.
        authorizationRepository = provider;
        accountTask = new CancelableTask((AccountDataSource) component.accountDataSourceProvider.get(), 13);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reads the source wrapped by accountTask, so inject must already have run.
        AccountDataSource accountDataSource = (AccountDataSource) accountTask.target;
        Identifier id = this.identifier;
        // Account updates go to ConsumerAdapter 1, errors to ConsumerAdapter 2 and completion to
        // RunnableAdapter 0; the payment-state load is subscribed only for its side effect.
        Disposable[] subscriptions = {accountDataSource.observe(id).subscribe(new ConsumerAdapter(this, 1), new ConsumerAdapter(this, 2), new RunnableAdapter(this, 0)), paymentState.load(Collections.singletonList(id)).subscribe()};
        this.disposables.addAll(subscriptions);
    }

    @Override
    public final void handleEvent(LabeledValue labeledValue) {
        PersonalDataEvent personalDataEvent = (PersonalDataEvent) labeledValue;
        // The action's ordinal picks the step, and value carries the text, the focus flag or the
        // document type.
        PersonalDataAction personalDataAction = (PersonalDataAction) personalDataEvent.type;
        Object obj = personalDataEvent.value;
        switch (personalDataAction.ordinal()) {
            case 0:
                onBack();
                return;
            case 1:
                // Opens the picker seeded with the current phoneCode's region, so phoneCode has to
                // be non-null here; a picked code goes to ConsumerAdapter 0 and an error to
                // RxJava's missing-error handler.
                this.disposables.addAll(this.screenPresenter.pickPhoneCode(this, this.phoneCode.getRegionCode(), screenTag()).subscribe(new ConsumerAdapter(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION));
                return;
            case 2:
                this.phoneNumber = (String) obj;
                return;
            case 3:
                // On focus loss the phone field is checked only for emptiness; full phone validity
                // is checked on submit.
                validateField((Boolean) obj, CollectionUtils.isEmpty(this.phoneNumber), true, PhoneValidationError.REQUIRED_PHONE_NUMBER, null);
                return;
            case 4:
                setDocumentType((DocumentType) obj);
                return;
            case 5:
                this.keyValue = (String) obj;
                return;
            case 6:
                // The key is checked both for emptiness and against the checksum of the current
                // documentType.
                validateField((Boolean) obj, CollectionUtils.isEmpty(this.keyValue), isValidDocument(this.documentType, this.keyValue), PhoneValidationError.REQUIRED_KEY_VALUE, PhoneValidationError.INVALID_KEY_VALUE);
                return;
            case 7:
                this.fullName = (String) obj;
                return;
            case 8:
                validateField((Boolean) obj, CollectionUtils.isEmpty(this.fullName), true, PhoneValidationError.REQUIRED_FULL_NAME, null);
                return;
            case 9:
                this.email = (String) obj;
                return;
            case 10:
                validateField((Boolean) obj, CollectionUtils.isEmpty(this.email), EmailValidator.isValid(this.email), PhoneValidationError.REQUIRED_EMAIL, PhoneValidationError.INVALID_EMAIL);
                return;
            case 11:
                // Submit: a null PhoneResult or one with an empty value counts as an invalid
                // phone.
                PhoneResult phone = this.phoneNumberProvider.createPhoneNumber(this.phoneCode, this.phoneNumber);
                DocumentType type = this.documentType;
                String key = this.keyValue;
                String name = this.fullName;
                String mail = this.email;
                boolean phoneEmpty = CollectionUtils.isEmpty(this.phoneNumber);
                boolean phoneValid = phone != null && CollectionUtils.isNotEmpty(((Option) phone).getValue());
                // The && chain stops at the first field that shows an error, so one submit emits
                // at most one error, in the order phone, key, name, email.
                if (!validateField(false, phoneEmpty, phoneValid, PhoneValidationError.REQUIRED_PHONE_NUMBER, PhoneValidationError.INVALID_PHONE_NUMBER) && !validateField(false, CollectionUtils.isEmpty(key), isValidDocument(type, key), PhoneValidationError.REQUIRED_KEY_VALUE, PhoneValidationError.INVALID_KEY_VALUE) && !validateField(false, CollectionUtils.isEmpty(name), true, PhoneValidationError.REQUIRED_FULL_NAME, null) && !validateField(false, CollectionUtils.isEmpty(mail), EmailValidator.isValid(mail), PhoneValidationError.REQUIRED_EMAIL, PhoneValidationError.INVALID_EMAIL)) {
                    emit(PersonalInfoEvent.SHOW_PROGRESS, Boolean.TRUE);
                    PaymentState state = this.paymentState;
                    // phone cannot be null here: a typed number with a null result fails the phone
                    // check above, and an empty number fails as required.
                    String formattedPhone = ((Option) phone).getValue();
                    ListItem item = this.selectedItem;
                    Identifier itemId = item != null ? ((PaymentDetails) item.value).accountId : null;
                    // With no selected item the Optional is empty and toSingle signals
                    // NoSuchElementException, so the chain goes straight to ConsumerAdapter 4.
                    Single source = Maybe.fromOptional(Optional.ofNullable(itemId)).toSingle();
                    Single withState = source.flatMap(new PaymentStateFunction(state, 4));
                    // The replacement gets the form values as read now; edits made afterwards do
                    // not reach this request.
                    Single replaced = withState.flatMap(new PaymentAccountReplacer(state, this.identifier, this.keyValue, this.documentType, this.fullName, this.email, formattedPhone));
                    // doOnTerminate runs RunnableAdapter 1 on both success and error; a success
                    // goes to ConsumerAdapter 3.
                    this.disposables.addAll(replaced.doOnTerminate(new RunnableAdapter(this, 1)).subscribe(new ConsumerAdapter(this, 3), new ConsumerAdapter(this, 4)));
                    return;
                }
                return;
            default:
                return;
        }
    }

    /** The session's screen component (its payment state, navigation and account source). */
    public final app.signin.FlowPresenter.Host injector() {
        return new app.signin.FlowPresenter.Host(host.serviceGraph != null ? host.serviceGraph.appComponent() : null);
    }

    /** The session the form reads the driver's account from (the form is reset from its phone). */
    public final app.driver3.DriverSessionViewModel getState() {
        return getViewModel();
    }

    /** The driver left the form: it closes with no result. */
    public final void onBack() {
        close();
    }

    /** The name the form's requests (the phone code picker's) are tagged with. */
    public final String screenTag() {
        return getScreenName();
    }

    /** An event for the form's view with no value. */
    public final void emitEvent(Object event) {
        emit(event);
    }

    /**
     * The key was registered: the form's result (current) is the account as entered, and the
     * form closes.
     */
    public final void updateState() {
        // A null provider, as before inject, leaves the phone null instead of failing.
        PhoneResult phone = phoneNumberProvider == null ? null : phoneNumberProvider.createPhoneNumber(phoneCode, phoneNumber);
        String international = phone != null ? ((Option) phone).getValue() : null;
        // current is set before close, so the result is in place when the screen closes.
        current = new app.pix.account.AccountState(international, documentType, keyValue, fullName, email);
        close();
    }

    public final void setDocumentType(DocumentType documentType) {
        // Picking the type already set does nothing, and the view gets no event.
        if (this.documentType != documentType) {
            this.documentType = documentType;
            emit(PersonalInfoEvent.SET_DNI_TYPE, documentType);
            // A non-empty key is checked again under the new type, because both length and
            // checksum depend on it: an 11-digit key that is valid as a CPF fails the 14-digit
            // check and shows the invalid error.
            if (!CollectionUtils.isEmpty(this.keyValue)) {
                validateField(false, CollectionUtils.isEmpty(this.keyValue), isValidDocument(this.documentType, this.keyValue), PhoneValidationError.REQUIRED_KEY_VALUE, PhoneValidationError.INVALID_KEY_VALUE);
            }
        }
    }
}
