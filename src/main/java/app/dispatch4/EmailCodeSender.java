package app.dispatch4;

import app.logging.CaptchaClientManager;

/** The email-change screen's code sender: a ControllerCodeSender (kind 0 resends the code to the address). */
public class EmailCodeSender extends ControllerCodeSender {
    public EmailCodeSender(StatusScreen screen, CaptchaClientManager repository, int kind) {
        super(screen, repository, kind);
    }
}
