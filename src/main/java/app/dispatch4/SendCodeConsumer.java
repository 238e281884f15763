/*
 * Callbacks for a code sender's requests: mode 0 runs when the repository captcha request is
 * subscribed, mode 1 runs when that request fails, and other modes log a failed code request.
 */
package app.dispatch4;

import errors.ErrorUtils;
import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

public final class SendCodeConsumer implements Consumer {

    public final int mode;

    public final AbstractCodeSender sender;

    public SendCodeConsumer(AbstractCodeSender abstractCodeSender, int i) {
        this.mode = i;
        this.sender = abstractCodeSender;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                this.sender.onResult(true);
                return;
            case 1:
                this.sender.onError(2);
                return;
            default:
                Throwable th = (Throwable) obj;
                Logger logger = this.sender.logger;
                // Kind 2 is logged at info level as no connection, kind 3 is dropped without
                // logging, and every other kind is logged as an error.
                int kind = ErrorUtils.classify(th);
                if (kind == 2) {
                    logger.info("No connection on sendCodeRequestMRx.");
                    return;
                } else if (kind != 3) {
                    logger.error("Error on sendCodeRequestMRx.", th);
                    return;
                } else {
                    return;
                }
        }
    }
}
