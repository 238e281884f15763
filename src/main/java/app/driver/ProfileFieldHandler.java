/*
 * Routes RxJava callbacks into a shared UserInfoPresenter, choosing behaviour by the fixed kind
 * given at construction. As a Consumer, kind 1 takes a Boolean and sets which profile fields are
 * editable. Kind 2 forwards a Boolean progress flag to the view. Kind 3 stores and shows an
 * emergency phone code from an Optional, and every other kind does the same for the regular phone
 * code. As a Function, it maps an incoming Unit to the password flag from the presenter's driver
 * settings.
 */
package app.driver;

import app.events.LicenseEvent;
import app.init.PhoneCode;
import app.messages.UnitValue;
import app.settings.DriverSettings;
import app.view.ViewCommand;

import java.util.Optional;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class ProfileFieldHandler implements Function, Consumer {
    public final int kind;
    public final UserInfoPresenter owner;

    public ProfileFieldHandler(UserInfoPresenter userInfoPresenter, int i) {
        this.kind = i;
        this.owner = userInfoPresenter;
    }

    @Override
    public void accept(Object obj) {
        UserInfoPresenter userInfoPresenter;
        switch (this.kind) {
            case 1:
                boolean checked = ((Boolean) obj).booleanValue();
                userInfoPresenter = this.owner;
                // Onboarding forces editing on, so checked false with isOnboarding true still
                // gives editable true.
                boolean editable = checked || userInfoPresenter.isOnboarding;
                userInfoPresenter.setEnabled(LicenseEvent.ENABLE_EDIT, editable);
                // Email and phone each need both editable and their own presenter flag, so
                // editable true with emailEnabled false still disables email.
                userInfoPresenter.send(ViewCommand.SET_EMAIL_ENABLED, Boolean.valueOf(editable && userInfoPresenter.emailEnabled));
                userInfoPresenter.send(ViewCommand.SET_PHONE_ENABLED, Boolean.valueOf(editable && userInfoPresenter.phoneEnabled));
                return;
            case 2:
                userInfoPresenter = this.owner;
                ViewCommand progressCommand = ViewCommand.SHOW_PROGRESS;
                userInfoPresenter.send(progressCommand, ((Boolean) obj));
                return;
            case 3:
                userInfoPresenter = this.owner;
                // An empty Optional gives null, so nothing is stored or sent and the earlier
                // emergency code stays.
                PhoneCode emergencyCode = (PhoneCode) ((Optional) obj).orElse(null);
                if (emergencyCode != null) {
                    ViewCommand emergencyCommand = ViewCommand.SET_EMERGENCY_PHONE_CODE;
                    // The presenter field is set before the view command, so both hold the same
                    // code.
                    userInfoPresenter.emergencyPhoneCode = emergencyCode;
                    userInfoPresenter.send(emergencyCommand, emergencyCode);
                    return;
                }
                return;
            default:
                userInfoPresenter = this.owner;
                // Same as the emergency branch: an empty Optional leaves the current phone code
                // unchanged.
                PhoneCode phoneCode = (PhoneCode) ((Optional) obj).orElse(null);
                if (phoneCode != null) {
                    ViewCommand phoneCommand = ViewCommand.SET_PHONE_CODE;
                    userInfoPresenter.phoneCode = phoneCode;
                    userInfoPresenter.send(phoneCommand, phoneCode);
                    return;
                }
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        kotlin.Unit unitValue = (kotlin.Unit) obj;
        Boolean password = ((DriverSettings) this.owner.getModel().settings).password;
        // Unboxing here makes a null password throw NullPointerException inside apply, not later
        // downstream.
        password.booleanValue();
        return password;
    }
}
