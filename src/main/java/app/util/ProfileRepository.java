package app.util;

import app.connection.PushFallbackHandler;
import app.phone.PhoneNumberProvider;

/**
 * What a phone code picker of the personal info screen needs: the phone codes it offers, the
 * handler its screen is built with and the navigator that opens its activity. factory makes the
 * picker task. The navigator must be a routing.Router and an app.driver3.RouterHost (the
 * activity controller).
 */
public final class ProfileRepository {
    public final PhoneNumberProvider phoneCodes;
    public final PushFallbackHandler handler;
    public final Object navigator;
    public final TaskFactory factory;

    public ProfileRepository(PhoneNumberProvider phoneCodes, PushFallbackHandler handler, Object navigator) {
        this.phoneCodes = phoneCodes;
        this.handler = handler;
        this.navigator = navigator;
        this.factory = new TaskFactory(this);
    }
}
