/*
 * Feeds values from Rx streams into a KeyRegistrationViewModel, and the int from the constructor
 * chooses what accept does with each value. The account branch writes the view model's fields
 * directly. It emits a PersonalInfoEvent only for a field whose value changed, so an unchanged
 * field sends nothing. The view model is held by reference, so these writes land in the view model
 * itself.
 */
package app.pix.keyregistration;

import io.reactivex.rxjava3.functions.Consumer;
import app.init.PhoneCode;
import app.phone.PhoneResult;
import app.pix.account.AccountState;
import app.presentation.events.PersonalInfoEvent;

import payment.Option;

import java.util.Objects;
import java.util.Optional;

/**
 * One Rx Consumer whose behaviour depends on switching_field: 0 unwraps an Optional, 1 applies an
 * account, 2 logs a load error, 3 marks the document valid, and any other value emits an edit
 * error.
 */
public final class ConsumerAdapter implements Consumer {
    public final int switching_field;
    public final KeyRegistrationViewModel field;

    public ConsumerAdapter(KeyRegistrationViewModel object, int n) {
        this.switching_field = n;
        this.field = object;
    }

    @Override
    public final void accept(Object object) {
        switch (this.switching_field) {
            // An empty Optional does nothing, and a present value goes to DispatchConsumer with
            // tag 0 for the same view model.
            case 0: {
                ((Optional) object).ifPresent(new DispatchConsumer(this.field, 0));
                return;
            }
            case 1: {
                AccountState accountState = (AccountState) object;
                KeyRegistrationViewModel keyRegistrationViewModel = this.field;
                // selectedAccount is written before any field compare, so it is set even when no
                // event follows.
                keyRegistrationViewModel.selectedAccount = accountState;
                PhoneResult phoneResult = keyRegistrationViewModel.authorizationRepository.parsePhone(accountState.phone);
                keyRegistrationViewModel.setDocumentType(accountState.documentType);
                String string = accountState.dni;
                // Each field below is compared with Objects.equals, which treats two nulls as
                // equal, and is written and emitted only on change. An account equal to the
                // current form sends no events.
                if (!Objects.equals(keyRegistrationViewModel.keyValue, string)) {
                    keyRegistrationViewModel.keyValue = string;
                    keyRegistrationViewModel.emit(PersonalInfoEvent.SET_DNI_VALUE, string);
                }
                if (!Objects.equals(keyRegistrationViewModel.fullName, string = accountState.fullName)) {
                    keyRegistrationViewModel.fullName = string;
                    keyRegistrationViewModel.emit(PersonalInfoEvent.SET_FULL_NAME, string);
                }
                if (!Objects.equals(keyRegistrationViewModel.email, string = accountState.email)) {
                    keyRegistrationViewModel.email = string;
                    keyRegistrationViewModel.emit(PersonalInfoEvent.SET_EMAIL, string);
                }
                PhoneCode phoneCode;
                // When parsePhone gives null, the code falls back to the repository default and
                // the national number becomes null.
                if (phoneResult != null) {
                    phoneCode = (PhoneCode) ((Option) phoneResult).phoneCode;
                } else {
                    phoneCode = keyRegistrationViewModel.authorizationRepository.getDefaultPhoneCode();
                }
                // The phone code is compared by reference, not equals, so only a different
                // instance counts as a change.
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
                // The national number is kept in the documentNumber field.
                if (!Objects.equals(keyRegistrationViewModel.documentNumber, nationalNumber)) {
                    keyRegistrationViewModel.documentNumber = nationalNumber;
                    keyRegistrationViewModel.emit(PersonalInfoEvent.SET_NATIONAL_NUMBER, nationalNumber);
                }
                return;
            }
            case 2: {
                Throwable throwable = (Throwable) object;
                // Only logs: the error is wrapped with a fixed message and reported, and no event
                // reaches the screen.
                this.field.logger.report(new IllegalStateException("Error getting pix account", throwable));
                return;
            }
            case 3: {
                AccountState accountState = (AccountState) object;
                KeyRegistrationViewModel keyRegistrationViewModel = this.field;
                // The AccountState itself is not read; its arrival alone sets documentValid before
                // updateState runs.
                keyRegistrationViewModel.documentValid = true;
                keyRegistrationViewModel.updateState();
                return;
            }
        }
        // The cast throws ClassCastException for a non-Throwable before the event is emitted, and
        // the error itself is neither read nor logged.
        Throwable throwable = (Throwable) object;
        PersonalInfoEvent event = PersonalInfoEvent.SHOW_ACCOUNT_EDIT_ERROR;
        this.field.emitEvent(event);
    }
}
