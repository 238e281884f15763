/*
 * Side effects along the sign-up code request: mode 0 records an analytics event for the channel,
 * mode 1 turns progress on, mode 2 logs an error, and other modes show verification error 10. Each
 * mode reads the SignUpController from the flow callback.
 */
package app.dispatch4;

import app.compare.Ints;
import app.init.PhoneCode;
import app.analytics.Analytics;
import app.metrics.EventParams;
import io.reactivex.rxjava3.functions.Consumer;
import app.signin.MessageFormatter;
import app.signin.VerificationFlowCallback;
import app.ui.action.SignUpAction;
import app.verification.VerificationError;

public final class SendCodeLogger implements Consumer {

    public final int mode;

    public final VerificationFlowCallback flow;

    public SendCodeLogger(VerificationFlowCallback verificationFlowCallback, int i) {
        this.mode = i;
        this.flow = verificationFlowCallback;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                SignUpController controller = (SignUpController) this.flow.controller;
                PhoneCode phoneCode = (PhoneCode) controller.phoneInput.phoneCode;
                String str;
                // Without a selected phone code, the event is logged with a null code.
                if (phoneCode != null) {
                    str = phoneCode.code;
                } else {
                    str = null;
                }
                int deliveryType;
                // The channel ordinal maps to a delivery type just as in
                // SmsCodeController.getDeliveryType: 0 gives 1, 3 gives 2, and any other ordinal
                // throws.
                switch (controller.attempt.channel.ordinal()) {
                    case 0:
                        deliveryType = 1;
                        break;
                    case 3:
                        deliveryType = 2;
                        break;
                    default:
                        throw new IllegalArgumentException("Wrong type of ContactChannel");
                }
                // Type 1 logs the SMS request event with EventParams mode 0, and type 2 logs the
                // missed-call event with mode 2.
                if (Ints.equal(deliveryType, 1)) {
                    Analytics.logEvent("Phone_SMSCodeRequest", new EventParams(str, 0));
                } else if (Ints.equal(deliveryType, 2)) {
                    Analytics.logEvent("MissedCall_Requested", new EventParams(str, 2));
                }
                return;
            }
            case 1:
                ((SignUpController) this.flow.controller).setProgress(true);
                return;
            case 2:
                Throwable th = (Throwable) obj;
                ((SignUpController) this.flow.controller).logger.error("Error on sendCodeRequest", th);
                return;
            default:
                MessageFormatter controller = (SignUpController) this.flow.controller;
                VerificationError verificationError = new VerificationError(10);
                controller.dispatch(SignUpAction.SHOW_VERIFICATION_ERROR, verificationError);
                return;
        }
    }
}
