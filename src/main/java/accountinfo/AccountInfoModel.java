package accountinfo;

import app.connection.PushFallbackHandler;
import app.init.PhoneCode;
import app.signin.MessageFormatter;

/**
 * A screen of the driver's account info: phoneCode is the region code picked for its phone number
 * (the screen is told of a new one with SET_PHONE_CODE).
 */
public abstract class AccountInfoModel extends MessageFormatter {
    public PhoneCode phoneCode;

    public AccountInfoModel(PushFallbackHandler handler) {
        super(handler);
    }
}
