package app.signin;

import app.driver.UserInfoPresenter;
import app.ui.command.UserInfoCommand;

/**
 * Runs after a permission answer: kind 0 asks for the profile image, any other kind shows that
 * permission was declined.
 */
public final class PermissionResultAction implements Runnable {
    public final int kind;
    public final UserInfoPresenter controller;
    public final DriverProfile profile;

    public PermissionResultAction(UserInfoPresenter controller, DriverProfile profile, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.profile = profile;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                DriverProfile profile = this.profile;
                UserInfoCommand command = UserInfoCommand.OBTAIN_IMAGE;
                // The profile goes with the command so the view knows whose image to obtain.
                this.controller.sendCommand(command, profile);
                return;
            }
            default: {
                DriverProfile profile = this.profile;
                UserInfoCommand command = UserInfoCommand.SHOW_PERMISSION_DECLINED;
                this.controller.sendCommand(command, profile);
                return;
            }
        }
    }
}
