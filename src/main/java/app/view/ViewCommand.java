package app.view;

import app.messages.UserInfoKey;

/**
 * Commands to the profile screen's fields: the personal info screen's state keys (app.messages.UserInfoKey
 * implements this) that its field callbacks set.
 */
public interface ViewCommand {
    UserInfoKey SET_EMAIL_ENABLED = UserInfoKey.SET_EMAIL_ENABLED;
    UserInfoKey SET_PHONE_ENABLED = UserInfoKey.SET_PHONE_ENABLED;
    UserInfoKey SHOW_PROGRESS = UserInfoKey.SHOW_PROGRESS;
    UserInfoKey SET_PHONE_CODE = UserInfoKey.SET_PHONE_CODE;
    UserInfoKey SET_EMERGENCY_PHONE_CODE = UserInfoKey.SET_EMERGENCY_PHONE_CODE;
}
