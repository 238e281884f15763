/*
 * Drives the card entry form. createView builds the CardFormModel and assigns every field
 * presenter. createEvents turns clicks, focus changes and text edits on those presenters into
 * CardFormAction values merged into one Observable. handleEvent applies incoming CardEvent
 * payloads back onto the model. Both createEvents and handleEvent cast model to CardFormModel and
 * read field presenters that only createView assigns, so they rely on it having run. The mutable
 * maxLength is shared with CardFieldCallback: the card number stream writes it and the CVV stream
 * reads it.
 */
package payment.cardform;

import ui.event.CardFormAction;
import app.core.util.Settings2;
import app.ui.contract.ButtonConfig;
import app.ui.contract.ButtonStyle;
import app.ui.presenter.AppCallbacks;
import card.CardFormatter;
import card.FieldErrorType;
import com.appsflyer.internal.AlertLauncher;
import io.reactivex.rxjava3.functions.Consumer;
import app.controller.ActionMapper;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;
import app.dialogs.actions.DialogAction;
import app.presentation.events.CardEvent;
import app.presentation.events.CardPayloadEvent;
import app.presentation.events.ContactInfo;
import events.FormConfig;
import events.PostalCodeConfig;
import app.presentation.events.TextWithFlag;
import factories.FieldBinding;
import filters.ActionFilter;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import loading.LoadingState;
import app.model.OrderInfo;
import app.model.TaggedValue;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import overlay.ActionDispatcher;
import app.ui.overlay.DialogPresenter;
import app.init.PhoneCode;
import io.reactivex.rxjava3.core.Observable;
import app.reactive.PredicateFunc;
import app.screens.BaseDelegate;
import app.screens.BasePresenter;
import app.screens.FooterListPresenter;
import screens.ModalPresenter;
import app.screens.ObservableValue;
import app.screens.SimplePresenter;
import app.screens.StatusPresenter;
import app.screens.StepFlow;
import app.dialogs.DialogBuilder;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import tasks.DeferredAction;
import textutil.TextJoiner;
import texts.TextSource;
import app.bubble.SwitchFunction;
import viewcommands.ViewCommand;

public final class CardFormPresenter extends app.controller.BasePresenter {
    // Maximum CVV length for the card number entered so far
    public int maxLength;

    @Override
    public final Observable createEvents() {
        // Each bind and addStream call registers a stream with settings2, and the result of
        // settings2.build() at the end is what this method returns, so every binding has to be
        // added before that call.
        Settings2 settings2 = new Settings2(this, new ActionFilter(1));
        CardFormModel cardFormModel = (CardFormModel) model;
        settings2.bindClick(cardFormModel.toolbar, CardFormAction.EXIT);
        settings2.bindClick(cardFormModel.dialogs, CardFormAction.SKIP);

        // Card number chain: the formatter writes the formatted number back into the field,
        // SwitchFunction(8) maps the emission, the CVV-length callback updates maxLength from that
        // mapped value, and ActionMapper wraps it as CARD_NUMBER_CHANGED. The CVV-length step must
        // come after the map, because it reads what the map emits.
        BehaviorSubject cardNumberChanges = cardFormModel.cardNumberField.textChanges;
        CardFieldCallback cardNumberFormatter = new CardFieldCallback(this, 4);
        Consumer emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;
        Observable formattedCardNumber = RxJavaPlugins.onAssembly(
                new ObservableDoOnEach(cardNumberChanges, cardNumberFormatter, emptyConsumer, emptyAction, emptyAction));
        SwitchFunction switchFunction = new SwitchFunction(8);
        Observable mappedCardNumber = RxJavaPlugins.onAssembly(new ObservableMap(formattedCardNumber, switchFunction));
        CardFieldCallback cvvLengthCallback = new CardFieldCallback(this, 0);
        Observable checkedCardNumber = RxJavaPlugins.onAssembly(
                new ObservableDoOnEach(mappedCardNumber, cvvLengthCallback, emptyConsumer, emptyAction, emptyAction));
        ActionMapper actionMapper = new ActionMapper(settings2, CardFormAction.CARD_NUMBER_CHANGED, 2);
        settings2.addStream(RxJavaPlugins.onAssembly(new ObservableMap(checkedCardNumber, actionMapper)));

        settings2.bindFocus(cardFormModel.cardNumberField, CardFormAction.CARD_NUMBER_FOCUS_CHANGED);
        settings2.bindClick(cardFormModel.scanCardButton, CardFormAction.SCAN_CARD);
        // Expiry chain: each edit clears the field error and writes back the formatted date, then
        // AppCallbacks(9) maps the value before it becomes CARD_EXPIRE_DATE_CHANGED.
        BehaviorSubject expireDateChanges = cardFormModel.expireDateField.textChanges;
        CardFieldCallback expireDateFormatter = new CardFieldCallback(this, 1);
        Observable formattedExpireDate = RxJavaPlugins.onAssembly(
                new ObservableDoOnEach(expireDateChanges, expireDateFormatter, emptyConsumer, emptyAction, emptyAction));
        AppCallbacks appCallbacks = new AppCallbacks(9);
        Observable mappedExpireDate = RxJavaPlugins.onAssembly(new ObservableMap(formattedExpireDate, appCallbacks));
        ActionMapper actionMapper2 = new ActionMapper(settings2, CardFormAction.CARD_EXPIRE_DATE_CHANGED, 2);
        settings2.addStream(RxJavaPlugins.onAssembly(new ObservableMap(mappedExpireDate, actionMapper2)));

        settings2.bindFocus(cardFormModel.expireDateField, CardFormAction.CARD_EXPIRE_DATE_FOCUS_CHANGED);
        // The CVV chain maps first, so apply cuts the text to maxLength before the error-reset
        // step sees it, and the cut value is what CARD_CVV_CHANGED carries.
        BehaviorSubject cvvChanges = cardFormModel.cvvField.textChanges;
        CardFieldCallback cvvTrimmer = new CardFieldCallback(this, 2);
        Observable trimmedCvv = RxJavaPlugins.onAssembly(new ObservableMap(cvvChanges, cvvTrimmer));
        CardFieldCallback cvvErrorReset = new CardFieldCallback(this, 3);
        Observable checkedCvv = RxJavaPlugins.onAssembly(
                new ObservableDoOnEach(trimmedCvv, cvvErrorReset, emptyConsumer, emptyAction, emptyAction));
        ActionMapper actionMapper3 = new ActionMapper(settings2, CardFormAction.CARD_CVV_CHANGED, 2);
        settings2.addStream(RxJavaPlugins.onAssembly(new ObservableMap(checkedCvv, actionMapper3)));

        settings2.bindFocus(cardFormModel.cvvField, CardFormAction.CARD_CVV_FOCUS_CHANGED);
        // Each bindText pairs a field's text action with a ClearFieldRunnable whose index selects
        // the same field: 0 name, 1 postal code, 2 email, 3 DNI, 4 city, 5 street, 6 payer name, 7
        // national number.
        settings2.bindText(cardFormModel.nameField, CardFormAction.NAME_CHANGED, new ClearFieldRunnable(this, 0));
        settings2.bindFocus(cardFormModel.nameField, CardFormAction.NAME_FOCUS_CHANGED);
        settings2.bindText(cardFormModel.postalCodeField, CardFormAction.POSTAL_CODE_CHANGED, new ClearFieldRunnable(this, 1));
        settings2.bindFocus(cardFormModel.postalCodeField, CardFormAction.POSTAL_CODE_FOCUS_CHANGED);
        settings2.bindText(cardFormModel.emailField, CardFormAction.EMAIL_CHANGED, new ClearFieldRunnable(this, 2));
        settings2.bindFocus(cardFormModel.emailField, CardFormAction.EMAIL_FOCUS_CHANGED);
        settings2.bindText(cardFormModel.dniField, CardFormAction.DNI_CHANGED, new ClearFieldRunnable(this, 3));
        settings2.bindFocus(cardFormModel.dniField, CardFormAction.DNI_FOCUS_CHANGED);
        settings2.bindClick(cardFormModel.countrySelector, CardFormAction.CHANGE_COUNTRY);
        settings2.bindText(cardFormModel.cityField, CardFormAction.CITY_CHANGED, new ClearFieldRunnable(this, 4));
        settings2.bindFocus(cardFormModel.cityField, CardFormAction.CITY_FOCUS_CHANGED);
        settings2.bindText(cardFormModel.streetAddressField, CardFormAction.STREET_ADDRESS_1_CHANGED, new ClearFieldRunnable(this, 5));
        settings2.bindFocus(cardFormModel.streetAddressField, CardFormAction.STREET_ADDRESS_1_FOCUS_CHANGED);
        settings2.bindText(cardFormModel.payerNameField, CardFormAction.PAYER_NAME_CHANGED, new ClearFieldRunnable(this, 6));
        settings2.bindFocus(cardFormModel.payerNameField, CardFormAction.PAYER_NAME_FOCUS_CHANGED);
        settings2.bindClick(cardFormModel.regionCodeSelector, CardFormAction.SELECT_REGION);
        settings2.bindText(cardFormModel.nationalNumberField, CardFormAction.NATIONAL_NUMBER_CHANGED, new ClearFieldRunnable(this, 7));
        settings2.bindMapped(cardFormModel.nationalNumberField.focusChanges, CardFormAction.NATIONAL_NUMBER_FOCUSED, new FieldBinding(27));
        settings2.bindClick(cardFormModel.addCardButton, CardFormAction.ADD_CARD);
        // Events from stateView, the presenter that handleEvent uses for its dialogs, join the
        // same merged stream.
        settings2.addStream(cardFormModel.stateView.events);
        return settings2.build();
    }

    @Override
    public final BaseDelegate createView() {
        // Only the fields assigned here exist on the model, apart from toolbar and progressView,
        // which come from the constructor. A new field has to be assigned here before createEvents
        // or handleEvent uses it.
        CardFormModel cardFormModel = new CardFormModel(this);
        cardFormModel.cardTypeLabel = new SimplePresenter(cardFormModel, new FieldBinding(5));
        cardFormModel.cardNumberField = cardFormModel.textField(new FieldBinding(7));
        cardFormModel.scanCardButton = new StepFlow(cardFormModel, new FieldBinding(9));
        cardFormModel.nameField = cardFormModel.textField(new FieldBinding(10));
        cardFormModel.expireDateField = cardFormModel.textField(new FieldBinding(11));
        cardFormModel.cvvField = cardFormModel.textField(new FieldBinding(12));
        cardFormModel.emailField = cardFormModel.textField(new FieldBinding(13));
        cardFormModel.postalCodeField = cardFormModel.textField(new FieldBinding(14));
        cardFormModel.dniField = cardFormModel.textField(new FieldBinding(16));
        cardFormModel.loadingFlag = new SimplePresenter(cardFormModel, new FieldBinding(17));
        cardFormModel.countrySelector = new StepFlow(cardFormModel, new FieldBinding(15));
        cardFormModel.regionField = new FooterListPresenter(cardFormModel, new FieldBinding(18));
        cardFormModel.cityField = cardFormModel.textField(new FieldBinding(19));
        cardFormModel.streetAddressField = cardFormModel.textField(new FieldBinding(20));
        cardFormModel.payerNameField = cardFormModel.textField(new FieldBinding(21));
        cardFormModel.regionCodeSelector = new StepFlow(cardFormModel, new FieldBinding(22));
        cardFormModel.regionNameField = new FooterListPresenter(cardFormModel, new FieldBinding(23));
        cardFormModel.nationalNumberField = cardFormModel.textField(new FieldBinding(24));
        cardFormModel.consentView = new StatusPresenter(cardFormModel, new FieldBinding(25));
        cardFormModel.consentFlag = cardFormModel.checkField(new FieldBinding(6));
        cardFormModel.addCardButton = new StepFlow(cardFormModel, new FieldBinding(8));
        // The flag starts at FALSE; handleEvent case 16 sets it to TRUE.
        cardFormModel.formSubmitted = new ObservableValue(cardFormModel, Boolean.FALSE, new ActionDispatcher(cardFormModel, 12));
        return cardFormModel;
    }

    @Override
    public final void handleEvent(TaggedValue event) {
        // The cast throws ClassCastException for any event that is not a CardPayloadEvent. The
        // ordinal of the CardEvent type then decides how the value is cast: Boolean for 0, 1, 4, 8
        // and 9, TextWithFlag for 2, FieldErrorType for 3, String for 14.
        TaggedValue payload = (CardPayloadEvent) event;
        TextSource textSource = requestFactory.texts();
        Enum eventType = payload.type;
        Object eventValue = payload.value;
        int ordinal = ((CardEvent) eventType).ordinal();
        // Used as the button style of the notice and warning dialogs in cases 12 and 15.
        ButtonStyle buttonStyle = ButtonStyle.PRIMARY;
        switch (ordinal) {
            case 0: {
                StatusPresenter progressView = ((CardFormModel) model).progressView;
                Boolean visible = (Boolean) eventValue;
                progressView.visibleState.setValue(visible);
                return;
            }
            case 1:
                // The value is unboxed, so a null Boolean throws NullPointerException. true shows
                // the overlay with a LoadingState built from the current texts, and false hides
                // it.
                if ((Boolean) eventValue) {
                    ((CardFormModel) model).loadingOverlay.show(new LoadingState(textSource, 1));
                    return;
                }
                ((CardFormModel) model).loadingOverlay.hide();
                return;
            case 2: {
                TextWithFlag textWithFlag = (TextWithFlag) eventValue;
                // A flagged message shows the footer with a DeferredAction on this presenter, true
                // and 3000L. Otherwise non-null text is shown with false and 5000L, and null text
                // shows nothing.
                if (textWithFlag.flag) {
                    ((CardFormModel) model).footerView.show(new DeferredAction(this, 15), true, 3000L);
                    return;
                }
                if (textWithFlag.text != null) {
                    ((CardFormModel) model).footerView.show(new DeferredAction(textWithFlag, 16), false, 5000L);
                }
                break;
            }
            case 3:
                // FieldErrorType ordinals 0 to 4 and 15 set a specific invalid-value text on one
                // field, ordinals 5 to 14 and 16 pass the field to TextJoiner.showFieldError, and
                // any other ordinal does nothing. Ordinal 2, for example, marks the CVV field with
                // cardTexts().invalidCvv().
                switch (((FieldErrorType) eventValue).ordinal()) {
                    case 0:
                        ((CardFormModel) model).cardNumberField.setError(cardTexts().invalidCardNumber());
                        return;
                    case 1:
                        ((CardFormModel) model).expireDateField.setError(cardTexts().invalidExpireDate());
                        return;
                    case 2:
                        ((CardFormModel) model).cvvField.setError(cardTexts().invalidCvv());
                        return;
                    case 3:
                        ((CardFormModel) model).emailField.setError(requestFactory.texts().invalidEmail());
                        return;
                    case 4:
                        ((CardFormModel) model).postalCodeField.setError(cardTexts().invalidPostalCode());
                        return;
                    case 5:
                        TextJoiner.showFieldError(requestFactory, ((CardFormModel) model).cardNumberField);
                        return;
                    case 6:
                        TextJoiner.showFieldError(requestFactory, ((CardFormModel) model).expireDateField);
                        return;
                    case 7:
                        TextJoiner.showFieldError(requestFactory, ((CardFormModel) model).cvvField);
                        return;
                    case 8:
                        TextJoiner.showFieldError(requestFactory, ((CardFormModel) model).postalCodeField);
                        return;
                    case 9:
                        TextJoiner.showFieldError(requestFactory, ((CardFormModel) model).nameField);
                        return;
                    case 10:
                        TextJoiner.showFieldError(requestFactory, ((CardFormModel) model).emailField);
                        return;
                    case 11:
                        TextJoiner.showFieldError(requestFactory, ((CardFormModel) model).dniField);
                        return;
                    case 12:
                        TextJoiner.showFieldError(requestFactory, ((CardFormModel) model).cityField);
                        return;
                    case 13:
                        TextJoiner.showFieldError(requestFactory, ((CardFormModel) model).streetAddressField);
                        return;
                    case 14:
                        TextJoiner.showFieldError(requestFactory, ((CardFormModel) model).payerNameField);
                        return;
                    case 15:
                        ((CardFormModel) model).nationalNumberField.setError(requestFactory.texts().invalidNationalNumber());
                        return;
                    case 16:
                        TextJoiner.showFieldError(requestFactory, ((CardFormModel) model).nationalNumberField);
                        return;
                    default:
                        return;
                }
            case 4: {
                Boolean visible = (Boolean) eventValue;
                ((CardFormModel) model).dialogs.visibleState.setValue(visible);
                return;
            }
            case 5:
                // Writes card number, expiry and CVV from the ContactInfo; case 7 starts with the
                // same step.
                applyCardDetails((ContactInfo) eventValue);
                return;
            case 6: {
                // Each event overwrites visibility, hint and text together, so one config replaces
                // all three at once.
                PostalCodeConfig postalCodeConfig = (PostalCodeConfig) eventValue;
                BasePresenter postalCodeField = ((CardFormModel) model).postalCodeField;
                postalCodeField.setVisible(postalCodeConfig.visible);
                postalCodeField.setHint(postalCodeConfig.hint);
                postalCodeField.setText(postalCodeConfig.text);
                return;
            }
            case 7: {
                // Applies a full form layout: the card fields are filled first, then each other
                // field gets its text and visibility.
                FormConfig formConfig = (FormConfig) eventValue;
                ContactInfo contactInfo = formConfig.card;
                boolean streetVisible = formConfig.streetVisible;
                boolean cityVisible = formConfig.cityVisible;
                applyCardDetails(contactInfo);
                CardFormModel cardFormModel = (CardFormModel) model;
                BasePresenter basePresenter = cardFormModel.cardNumberField;
                BasePresenter payerNameField = cardFormModel.payerNameField;
                BasePresenter streetAddressField = cardFormModel.streetAddressField;
                BasePresenter cityField = cardFormModel.cityField;
                BasePresenter dniField = cardFormModel.dniField;
                BasePresenter emailField = cardFormModel.emailField;
                BasePresenter nameField = cardFormModel.nameField;
                boolean cardNumberVisible = formConfig.cardNumberVisible;
                basePresenter.setVisible(cardNumberVisible);
                // The scan button follows the card number's visibility, so hiding the number also
                // hides scanning.
                cardFormModel.scanCardButton.setVisible(cardNumberVisible);
                cardFormModel.expireDateField.setVisible(formConfig.expireDateVisible);
                cardFormModel.cvvField.setVisible(formConfig.cvvVisible);
                nameField.setText(formConfig.nameText);
                nameField.setVisible(formConfig.nameVisible);
                emailField.setText(formConfig.emailText);
                emailField.setVisible(formConfig.emailVisible);
                dniField.setText(formConfig.dniText);
                dniField.setVisible(formConfig.dniVisible);
                SimplePresenter loadingFlag = cardFormModel.loadingFlag;
                boolean countryVisible = formConfig.countryVisible;
                // Visible when any of country, city or street is shown; for example country false,
                // city true and street false still shows it.
                loadingFlag.setVisible(countryVisible || cityVisible || streetVisible);
                // Sets the country label and region from formConfig.country, including the reset
                // for null.
                applyLocation(formConfig.country);
                cardFormModel.countrySelector.setVisible(countryVisible);
                cityField.setText(formConfig.cityText);
                cityField.setVisible(cityVisible);
                streetAddressField.setText(formConfig.streetText);
                streetAddressField.setVisible(streetVisible);
                payerNameField.setText(formConfig.payerNameText);
                payerNameField.setVisible(formConfig.payerNameVisible);
                // The national number only gets its text here; its visibility is left as it was.
                cardFormModel.nationalNumberField.setText(formConfig.nationalNumberText);
                cardFormModel.consentView.setVisible(formConfig.consentVisible);
                return;
            }
            case 8: {
                StepFlow addCardButton = ((CardFormModel) model).addCardButton;
                Boolean inProgress = (Boolean) eventValue;
                // Stores the Boolean in the add-card button's progressState.
                addCardButton.progressState.setValue(inProgress);
                return;
            }
            case 9: {
                // The value is unboxed and inverted: true disables the eleven input controls below
                // and false enables them. The add-card and scan buttons, the national number field
                // and consent are not touched.
                boolean booleanValue = (Boolean) eventValue;
                CardFormModel cardFormModel2 = (CardFormModel) model;
                BasePresenter cardNumberField = cardFormModel2.cardNumberField;
                boolean enabled = !booleanValue;
                cardNumberField.setEnabled(enabled);
                cardFormModel2.expireDateField.setEnabled(enabled);
                cardFormModel2.cvvField.setEnabled(enabled);
                cardFormModel2.postalCodeField.setEnabled(enabled);
                cardFormModel2.nameField.setEnabled(enabled);
                cardFormModel2.emailField.setEnabled(enabled);
                cardFormModel2.dniField.setEnabled(enabled);
                cardFormModel2.countrySelector.setEnabled(enabled);
                cardFormModel2.cityField.setEnabled(enabled);
                cardFormModel2.streetAddressField.setEnabled(enabled);
                cardFormModel2.payerNameField.setEnabled(enabled);
                return;
            }
            case 10:
                // ifPresent runs ViewCommand(5) only when view() holds a view, so the call is
                // skipped while none is attached.
                view().ifPresent(new ViewCommand(5));
                return;
            case 11: {
                DialogPresenter dialogPresenter = ((CardFormModel) model).stateView;
                DialogBuilder dialogBuilder = new DialogBuilder(3);
                dialogBuilder.title = textSource.confirmTitle();
                dialogBuilder.message = textSource.confirmMessage();
                dialogBuilder.addAction(new PredicateFunc(9), cardTexts().continueLabel());
                dialogBuilder.addDismiss(new PredicateFunc(6), textSource.cancelLabel());
                dialogPresenter.show(dialogBuilder.build());
                return;
            }
            case 12: {
                ModalPresenter modalPresenter = ((CardFormModel) model).stateView;
                PredicateFunc callback = new PredicateFunc(10);
                String okLabel = requestFactory.texts().okLabel();
                DialogAction dialogButton = new DialogAction(callback, new ButtonConfig(okLabel, buttonStyle));
                AlertLauncher.show(requestFactory.texts().noticeTitle(), requestFactory.texts().noticeMessage(), dialogButton, modalPresenter);
                return;
            }
            case 13: {
                PhoneCode phoneCode = (PhoneCode) eventValue;
                CardFormModel cardFormModel3 = (CardFormModel) model;
                // A null PhoneCode clears both labels rather than keeping the previous region.
                cardFormModel3.regionNameField.setLabel(phoneCode != null ? phoneCode.dialCode : null);
                cardFormModel3.regionCodeSelector.setLabel(phoneCode != null ? phoneCode.formattedCode() : null);
                return;
            }
            case 14:
                ((CardFormModel) model).nationalNumberField.setText((String) eventValue);
                return;
            case 15: {
                ModalPresenter modalPresenter = ((CardFormModel) model).stateView;
                PredicateFunc callback = new PredicateFunc(11);
                String okLabel = textSource.okLabel();
                DialogAction dialogButton = new DialogAction(callback, new ButtonConfig(okLabel, buttonStyle));
                AlertLauncher.show(requestFactory.texts().warningTitle(), requestFactory.texts().warningMessage(), dialogButton, modalPresenter);
                return;
            }
            case 16:
                ((CardFormModel) model).formSubmitted.setValue(Boolean.TRUE);
                return;
            default:
                break;
        }
    }

    /**
     * A non-null code sets the country name and shows regionField with the dial code. Null resets
     * the country label to the select-country text, clears regionField's label and hides it.
     */
    public final void applyLocation(PhoneCode phoneCode) {
        if (phoneCode != null) {
            CardFormModel cardFormModel = (CardFormModel) model;
            cardFormModel.countrySelector.setLabel(phoneCode.countryName());
            cardFormModel.regionField.setLabel(phoneCode.dialCode);
            cardFormModel.regionField.setVisible(true);
            return;
        }
        CardFormModel cardFormModel2 = (CardFormModel) model;
        cardFormModel2.countrySelector.setLabel(requestFactory.texts().selectCountryLabel());
        cardFormModel2.regionField.setLabel(null);
        cardFormModel2.regionField.setVisible(false);
    }

    /**
     * Takes contactInfo.name as the card number and contactInfo.surname as the expiry date, both
     * passed through CardFormatter, while contactInfo.email goes into the CVV field without
     * formatting.
     */
    public final void applyCardDetails(ContactInfo contactInfo) {
        CardFormModel cardFormModel = (CardFormModel) model;
        cardFormModel.cardNumberField.setText(CardFormatter.formatCardNumber(contactInfo.name));
        cardFormModel.expireDateField.setText(CardFormatter.formatExpireDate(contactInfo.surname));
        cardFormModel.cvvField.setText(contactInfo.email);
    }

    public CardFormPresenter(OrderInfo orderInfo, int flags) {
        super(orderInfo, flags);
        // The default until the card type is known: UNKNOWN allows 4 digits (CardFieldCallback).
        maxLength = 4;
    }
}
