package app.dispatch4;

import com.google.android.gms.common.api.internal.t_2;

/**
 * The code screen's step once a new code may be asked for (kind 0: by a call, 1: by SMS, 2: by
 * email): the resend action (m) asks for one to the phone the last code went to, by a call for kind
 * 0 and through the screen's own sender otherwise; loading (n) is shown while a code is checked.
 */
public class ResendStep extends t_2 {
    public final BaseCodeController controller;

    public ResendStep(BaseCodeController controller, int kind) {
        super(controller, kind);
        this.controller = controller;
    }

    @Override
    public void m() {
        AbstractCodeSender sender = kind == 0 ? controller.timeoutHelper : controller.sendCodeHelper;
        sender.sendingBlocked = false;
        sender.sendCode(controller.phoneNumber);
    }
}
