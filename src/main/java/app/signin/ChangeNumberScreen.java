/*
 * Runs the phone-number-change verification screen: it reports its page id and turns verification
 * statuses into calls on the UserInfoPresenter, and inherits everything else from StatusScreen.
 */
package app.signin;

import app.api.Account;
import app.api.CodeResponse;
import app.connection.PushFallbackHandler;
import app.dispatch4.LabeledSettings;
import app.dispatch4.StatusScreen;
import app.driver.UserInfoPresenter;
import app.messages.VehicleState;
import app.messages.VerificationStatus;
import app.ui.contract.ScreenTransition;

public final class ChangeNumberScreen extends StatusScreen {
    public final int pageId;
    public final UserInfoPresenter controller;

    @Override
    public final int getPageId() { return this.pageId; }

    @Override
    public final Boolean handleStatus(VerificationStatus status) {
        int ordinal = status.ordinal();
        UserInfoPresenter controller = this.controller;
        // Ordinal 0 finishes the change and returns TRUE, ordinals 1 to 19 go to
        // onVerificationError and return FALSE, and higher ordinals return FALSE with no call.
        switch (ordinal) {
            case 0: {
                // hasChanges decides between saving the pending license with the pending profile's
                // id and token and ending the edit straight away; pendingProfile must be non-null
                // on the save path.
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

    public ChangeNumberScreen(UserInfoPresenter controller, PushFallbackHandler fallbackHandler,
                              LabeledSettings settings, CodeResponse profileData, ScreenTransition layoutDirection,
                              int id) {
        super(fallbackHandler, settings, profileData, layoutDirection, "change_number");
        this.controller = controller;
        this.pageId = id;
    }
}
