/*
 * Sends the result of a permission request to the UserInfoPresenter together with the photo
 * source: kind 0 asks the view to obtain the image, and any other kind shows the
 * permission-declined message.
 */
package app.signin;

import app.driver.UserInfoPresenter;
import app.ui.command.UserInfoCommand;

public final class PermissionResultAction implements Runnable {
    public final int kind;
    public final UserInfoPresenter controller;
    public final PhotoSource profile;

    public PermissionResultAction(UserInfoPresenter controller, PhotoSource profile, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.profile = profile;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                PhotoSource profile = this.profile;
                UserInfoCommand command = UserInfoCommand.OBTAIN_IMAGE;
                // The photo source goes with the command so the view knows where to obtain the image.
                this.controller.sendCommand(command, profile);
                return;
            }
            default: {
                PhotoSource profile = this.profile;
                // Every kind passes the same photo source; only the command differs.
                UserInfoCommand command = UserInfoCommand.SHOW_PERMISSION_DECLINED;
                this.controller.sendCommand(command, profile);
                return;
            }
        }
    }
}
