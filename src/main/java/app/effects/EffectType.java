package app.effects;

import app.messages.UserInfoKey;

/**
 * What the driver profile screen is told to show: the personal info screen's state keys
 * (app.messages.UserInfoKey implements this), which the screen's view applies by ordinal
 * (SET_EMAIL_ENABLED is 8, SET_PHONE_ENABLED 9); CUSTOM carries a licence event.
 */
public interface EffectType {
    UserInfoKey SET_EMAIL_ENABLED = UserInfoKey.SET_EMAIL_ENABLED;
    UserInfoKey SET_PHONE_ENABLED = UserInfoKey.SET_PHONE_ENABLED;
    UserInfoKey CUSTOM = UserInfoKey.CUSTOM;

    int ordinal();
}
