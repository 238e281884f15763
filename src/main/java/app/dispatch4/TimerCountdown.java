package app.dispatch4;

/** The countdown step (CountdownStep) under the name the contact-change screens use. */
public class TimerCountdown extends CountdownStep {
    public TimerCountdown(BaseCodeController controller, long deadline, int kind) {
        super(controller, deadline, kind);
    }
}
