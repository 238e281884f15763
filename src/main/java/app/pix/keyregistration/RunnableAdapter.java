/*
 * Runs Rx completion actions against a KeyRegistrationViewModel, and the constructor's int chooses
 * the branch. Both branches act through the view model's emit. The reset compares each field
 * before it writes, so an unchanged field sends no event.
 */
package app.pix.keyregistration;

import io.reactivex.rxjava3.functions.Action;
import app.init.PhoneCode;
import app.phone.PhoneResult;
import app.presentation.events.PersonalInfoEvent;
import app.api.Account;
import app.api.DocumentType;

import payment.Option;

import java.util.Objects;

/**
 * One Rx Action whose behaviour depends on switching_field: 0 resets the form from the current account,
 * and any other value hides progress.
 */
public final class RunnableAdapter implements Action {
    public final int switching_field;
    public final KeyRegistrationViewModel field;

    public RunnableAdapter(KeyRegistrationViewModel object, int n) {
        this.switching_field = n;
        this.field = object;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            default: {
                PersonalInfoEvent event = PersonalInfoEvent.SHOW_PROGRESS;
                // Every value other than 0 lands here, not only 1.
                this.field.emit(event, Boolean.FALSE);
                return;
            }
            // case 0 has no body and leaves the switch, so the reset below runs only for 0.
            case 0:
        }
        KeyRegistrationViewModel keyRegistrationViewModel = this.field;
        // The state's account must be non-null, because its phone is read without a check.
        Account account = keyRegistrationViewModel.getState().account;
        PhoneResult phoneResult = keyRegistrationViewModel.authorizationRepository.parsePhone(account.phone);
        // Uses the same phone handling as ConsumerAdapter case 1: a null parse result gives the
        // default code and a null national number.
        PhoneCode phoneCode = phoneResult != null ? (PhoneCode) ((Option) phoneResult).phoneCode : keyRegistrationViewModel.authorizationRepository.getDefaultPhoneCode();
        if (keyRegistrationViewModel.phoneCode != phoneCode) {
            keyRegistrationViewModel.phoneCode = phoneCode;
            keyRegistrationViewModel.emit(PersonalInfoEvent.SET_PHONE_CODE, phoneCode);
        }
        String nationalNumber;
        if (phoneResult != null) {
            nationalNumber = ((Option) phoneResult).getNationalNumber();
        } else {
            nationalNumber = null;
        }
        if (!Objects.equals(keyRegistrationViewModel.documentNumber, nationalNumber)) {
            keyRegistrationViewModel.documentNumber = nationalNumber;
            keyRegistrationViewModel.emit(PersonalInfoEvent.SET_NATIONAL_NUMBER, nationalNumber);
        }
        // The document type is reset to CPF whatever the account holds.
        keyRegistrationViewModel.setDocumentType(DocumentType.CPF);
        if (!Objects.equals(keyRegistrationViewModel.keyValue, null)) {
            keyRegistrationViewModel.keyValue = null;
            keyRegistrationViewModel.emit(PersonalInfoEvent.SET_DNI_VALUE, null);
        }
        if (!Objects.equals(keyRegistrationViewModel.fullName, null)) {
            keyRegistrationViewModel.fullName = null;
            keyRegistrationViewModel.emit(PersonalInfoEvent.SET_FULL_NAME, null);
        }
        // Returns early when email is already null, so SET_EMAIL is sent only if an email was set.
        if (Objects.equals(keyRegistrationViewModel.email, null)) return;
        keyRegistrationViewModel.email = null;
        keyRegistrationViewModel.emit(PersonalInfoEvent.SET_EMAIL, null);
    }
}
