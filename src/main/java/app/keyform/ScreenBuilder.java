package app.keyform;

import app.api.DocumentType;
import app.controller.BasePresenter;
import app.core.util.Settings2;
import app.model.OrderInfo;
import app.model.TaggedValue;
import app.presentation.events.PersonalInfoEvent;
import app.presentation.events.PhoneValidationError;
import app.screens.BaseDelegate;
import io.reactivex.rxjava3.core.Observable;
import ui.event.PersonalDataAction;
import ui.event.PersonalDataEvent;

import java.util.Arrays;
import java.util.Optional;

/**
 * The view presenter of a key registration form, by kind (2: the Pix key form, whose view is a
 * KeyFormBinding). It sends the driver's taps and typing as PersonalDataEvents (texts as plain
 * strings, focus as a Boolean) and shows the form state the screen sends (PersonalInfoEvents):
 * the phone code and number, the document type and key, the name and email, a field's error,
 * the progress and a failed save. Its texts are resources(), its settings the app's
 * configuration. Other kinds have no view.
 */
public final class ScreenBuilder extends BasePresenter {
    /** The form's configuration (colours, styles, footer). */
    public final app.settings.SettingsProvider settings = new app.settings.SettingsProvider(app.config.AppConfig.DEFAULT);
    /** The form's view (a KeyFormBinding for kind 2). */
    public final Object binding = delegate;
    /** The form's icons. */
    public final app.resources.ResourceHolder iconProvider = icons;
    /** The document type picked (CPF until the driver picks another). */
    public DocumentType documentType = DocumentType.CPF;

    public ScreenBuilder(OrderInfo orderInfo, int kind) {
        super(orderInfo, kind);
    }

    /** The form's texts and input styles. */
    public final app.resources.ResourceSet resources() {
        return new app.resources.ResourceSet() { };
    }

    /** Offers the document types with type picked (the key field takes its digits next). */
    public final void selectDocumentType(DocumentType type) {
        this.documentType = type;
        KeyFormBinding form = (KeyFormBinding) delegate;
        form.documentTypeSelector.push(Arrays.asList(DocumentType.values()));
        form.keyInput.setHint(type == DocumentType.CPF ? "CPF" : "CNPJ");
    }

    @Override
    public BaseDelegate createView() {
        if (kind != 2) {
            throw new IllegalStateException("ScreenBuilder kind " + kind);
        }
        return new KeyFormBinding(this);
    }

    @Override
    public Observable createEvents() {
        KeyFormBinding form = (KeyFormBinding) delegate;
        Settings2 events = new Settings2(this, (action, value) -> new PersonalDataEvent((Enum) action, value));
        io.reactivex.rxjava3.functions.Function text = t -> t instanceof Optional ? ((Optional) t).orElse(null) : t;
        events.bindClick(form.closeButton, PersonalDataAction.EXIT);
        events.bindClick(form.phoneCodeButton, PersonalDataAction.SELECT_REGION);
        events.bindMapped(form.phoneInput.textChanges, PersonalDataAction.NATIONAL_NUMBER_CHANGED, text);
        events.bindFocus(form.phoneInput, PersonalDataAction.NATIONAL_NUMBER_FOCUSED);
        events.bindMapped(form.documentTypeSelector.items, PersonalDataAction.DNI_TYPE_CHANGED, (io.reactivex.rxjava3.functions.Function) picked -> picked);
        events.bindMapped(form.keyInput.textChanges, PersonalDataAction.DNI_VALUE_CHANGED, text);
        events.bindFocus(form.keyInput, PersonalDataAction.DNI_VALUE_FOCUSED);
        events.bindMapped(form.nameInput.textChanges, PersonalDataAction.FULL_NAME_CHANGED, text);
        events.bindFocus(form.nameInput, PersonalDataAction.FULL_NAME_FOCUSED);
        events.bindMapped(form.emailInput.textChanges, PersonalDataAction.EMAIL_CHANGED, text);
        events.bindFocus(form.emailInput, PersonalDataAction.EMAIL_FOCUSED);
        events.bindClick(form.continueButton, PersonalDataAction.CONTINUE);
        return events.build();
    }

    @Override
    public void handleEvent(TaggedValue event) {
        KeyFormBinding form = (KeyFormBinding) delegate;
        Object value = event.value;
        switch ((PersonalInfoEvent) event.type) {
            case SET_PHONE_CODE:
                form.phoneCodeButton.setContent(value instanceof app.init.PhoneCode ? ((app.init.PhoneCode) value).formattedCode() : null);
                return;
            case SET_NATIONAL_NUMBER:
                form.phoneInput.setText(value);
                return;
            case SET_DNI_TYPE:
                selectDocumentType((DocumentType) value);
                return;
            case SET_DNI_VALUE:
                form.keyInput.setText(value);
                return;
            case SET_FULL_NAME:
                form.nameInput.setText(value);
                return;
            case SET_EMAIL:
                form.emailInput.setText(value);
                return;
            case SHOW_ACCOUNT_INFO_ERROR:
                showError((PhoneValidationError) value);
                return;
            case SHOW_PROGRESS:
                form.continueButton.setEnabled(!Boolean.TRUE.equals(value));
                return;
            case SHOW_ACCOUNT_EDIT_ERROR:
                form.footerText.setError(resources().saveErrorText());
                return;
            default:
                return;
        }
    }

    /** A field's error under the field it belongs to. */
    private void showError(PhoneValidationError error) {
        KeyFormBinding form = (KeyFormBinding) delegate;
        app.resources.ResourceSet texts = resources();
        switch (error) {
            case INVALID_PHONE_NUMBER:
            case REQUIRED_PHONE_NUMBER:
                form.phoneInput.setError(texts.errorText(error));
                return;
            case INVALID_KEY_VALUE:
            case REQUIRED_KEY_VALUE:
                form.keyInput.setError(texts.errorText(error));
                return;
            case REQUIRED_FULL_NAME:
                form.nameInput.setError(texts.errorText(error));
                return;
            default:
                form.emailInput.setError(texts.errorText(error));
        }
    }
}
