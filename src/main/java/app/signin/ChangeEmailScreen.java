/*
 * Runs the email-change verification screen. It reports the email contact type and owns one
 * EmailCodeSender, which it registers with the base screen's code senders. It picks an expired or
 * a running countdown from a code's expiry time and turns verification statuses into calls on the
 * UserInfoPresenter.
 */
package app.signin;

import app.api.Account;
import app.api.ContactType;
import app.api.CodeResponse;
import app.connection.PushFallbackHandler;
import app.core.util.BaseHandler;
import app.dispatch4.AbstractCodeSender;
import app.dispatch4.EmailCodeSender;
import app.dispatch4.ExpiredCountdown;
import app.dispatch4.LabeledSettings;
import app.dispatch4.StatusScreen;
import app.dispatch4.TimerCountdown;
import app.driver.UserInfoPresenter;
import app.messages.VehicleState;
import app.messages.VerificationStatus;
import app.ui.action.MessageArgs;
import app.ui.command.ScreenCommand;
import app.ui.command.ScreenMessage;
import app.ui.contract.ScreenTransition;

import java.util.ArrayList;

public final class ChangeEmailScreen extends StatusScreen {
    /**
     * Built and registered in the constructor; onStop closes its subscription and then sets its
     * sendingBlocked flag.
     */
    public final EmailCodeSender refresher;
    public final int pageId;
    public final UserInfoPresenter controller;

    @Override
    public final void onStop() {
        super.onStop();
        AbstractCodeSender sender = this.refresher;
        BaseHandler.closeQuietly(sender.subscription);
        sender.sendingBlocked = true;
    }

    @Override
    public final int getPageId() { return this.pageId; }

    @Override
    public final ContactType getType() { return ContactType.EMAIL; }

    @Override
    public final com.google.android.gms.common.api.internal.t_2 createCountdown(long expires, ArrayList list) {
        // Time left until expiry by the base screen's clock; it is negative once the expiry has
        // passed.
        long remaining = expires - clock.now();
        // Only a positive expiry that has already been reached counts as expired; the clamp first
        // turns a negative remainder into zero. Example: expires 1000 at now 1500 gives remaining
        // -500, clamped to 0, so ExpiredCountdown; an expiry of 0 always gives a TimerCountdown.
        if (expires > 0L && (remaining <= 0L ? 0L : remaining) <= 0L) {
            return new ExpiredCountdown(this, 2);
        }
        return new TimerCountdown(this, expires, 2);
    }

    @Override
    public final Boolean handleStatus(VerificationStatus status) {
        int ordinal = status.ordinal();
        UserInfoPresenter controller = this.controller;
        // Ordinal 0 completes the edit and returns TRUE; ordinals 1 to 19 are reported to the
        // presenter and return FALSE; any higher ordinal returns FALSE with no call.
        switch (ordinal) {
            case 0: {
                // With pending changes the contact is saved from the pending license and the
                // pending profile's id and token, so pendingProfile must be non-null here;
                // otherwise editing ends at once.
                if (controller.hasChanges) {
                    VehicleState request = controller.pendingLicense;
                    Account account = controller.pendingProfile;
                    controller.saveContact(request, account.id, account.token);
                } else {
                    controller.finishEditing(true);
                }
                return Boolean.TRUE;
            }
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19: {
                controller.onVerificationError(status);
                return Boolean.FALSE;
            }
            default:
                return Boolean.FALSE;
        }
    }

    @Override
    public final void showMessage() {
        // The message sent to the view carries the address of the contact being verified.
        String address = contact.address;
        MessageArgs text = new MessageArgs(3, -1, null, address);
        ScreenCommand command = ScreenCommand.SET_MESSAGE;
        this.dispatch(new ScreenMessage(command, text));
    }

    public ChangeEmailScreen(UserInfoPresenter presenter, PushFallbackHandler fallbackHandler,
                             LabeledSettings settings, CodeResponse profileData, ScreenTransition layoutDirection,
                             int id) {
        super(fallbackHandler, settings, profileData, layoutDirection, "change_email");
        this.controller = presenter;
        this.pageId = id;
        // The sender is built from this screen and the captcha client manager, and is registered
        // so the base screen holds it among its code senders.
        this.refresher = new EmailCodeSender(this, this.services.getCaptchaClientManager(), 0);
        codeSenders.register(this.refresher);
    }
}
