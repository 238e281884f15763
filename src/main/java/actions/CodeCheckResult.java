package actions;

import app.phone.PhoneResult;

/**
 * How the check of a code stands: status (an enum kept as its ordinal plus one, see
 * app.state.StateMachine: 1 accepted, 2 sent, 3 verified), the phone it is for, the seconds until a
 * new code may be asked for, and the server's message.
 */
public final class CodeCheckResult {
    public final int status;
    public final PhoneResult phone;
    public final int seconds;
    public final String message;

    public CodeCheckResult(int status, PhoneResult phone, int seconds, String message) {
        this.status = status;
        this.phone = phone;
        this.seconds = seconds;
        this.message = message;
    }
}
