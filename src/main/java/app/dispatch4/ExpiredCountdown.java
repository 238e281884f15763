package app.dispatch4;

/** The resend step (ResendStep) under the name the contact-change screens use. */
public class ExpiredCountdown extends ResendStep {
    public ExpiredCountdown(BaseCodeController controller, int kind) {
        super(controller, kind);
    }
}
