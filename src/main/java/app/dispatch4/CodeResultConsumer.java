/*
 * Receives the results of a code sender's requests: mode 0 gets a captcha token and mode 1 gets a
 * code response. A token becomes a new code request unless sending is blocked. A response sets the
 * sender's waiting flag and state, and may call sendCode again.
 */
package app.dispatch4;

import app.api.CodeResponse;
import io.reactivex.rxjava3.functions.Consumer;

public final class CodeResultConsumer implements Consumer {

    public final int mode;

    public final AbstractCodeSender sender;

    public final String phone;

    public CodeResultConsumer(AbstractCodeSender abstractCodeSender, String str, int i) {
        this.mode = i;
        this.sender = abstractCodeSender;
        this.phone = str;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                AbstractCodeSender codeSender = this.sender;
                // A token that arrives while the controller is stopped is dropped, not kept for
                // later.
                if (!codeSender.sendingBlocked) {
                    codeSender.requestCode(str, this.phone);
                    return;
                }
                return;
            default:
                CodeResponse response = (CodeResponse) obj;
                // waiting is cleared first, so only the three ordinals below leave it set. Ordinal
                // 5 only marks waiting, so the next sendCode follows the current state; 6 sets
                // state 1 and 13 sets state 2, and each resends at once to the same phone.
                this.sender.waiting = false;
                int ordinal = response.status.ordinal();
                if (ordinal == 5) {
                    this.sender.waiting = true;
                    return;
                } else if (ordinal == 6) {
                    AbstractCodeSender smsSender = this.sender;
                    smsSender.state = 1;
                    smsSender.waiting = true;
                    smsSender.sendCode(this.phone);
                    return;
                } else if (ordinal == 13) {
                    AbstractCodeSender captchaSender = this.sender;
                    captchaSender.state = 2;
                    captchaSender.waiting = true;
                    captchaSender.sendCode(this.phone);
                    return;
                } else {
                    return;
                }
        }
    }
}
