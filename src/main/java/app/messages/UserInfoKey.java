package app.messages;

/**
 * State keys of the personal info screen; UserInfoPresenter sets each with its value (or shows it
 * alone). CUSTOM carries the license panel's ButtonEvent. The screen's view (app.settings.SettingsPresenter)
 * applies them as its effects (app.effects.EffectType) by ordinal, so each key stands where the view applies
 * what it carries: the back button, the save hint (SHOW_TITLE), the name, e-mail and photo, the photo notice,
 * an account update's error, the contact fields' switches and numbers, the field errors, the logout
 * confirmation, the photo options, a failure, the delete button, the progress (the field callbacks' ViewCommand
 * keys are these too). The keys named after an effect (SHOW_BACK_AS_CROSS, CONFIRM_DISCARD, SHOW_CONTACT_INFO,
 * FOCUS_EMAIL, SHOW_PHOTO, SHOW_PHOTO_STATUS) are set by no caller; they keep the others' ordinals. Nothing tells where SHOW_IMAGE_LOAD_ERROR stands: it takes the last place.
 */
public enum UserInfoKey implements app.effects.EffectType, app.view.ViewCommand {
    SHOW_BACK_BUTTON,
    SHOW_BACK_AS_CROSS,
    SHOW_TITLE,
    SHOW_USER_INFO,
    SHOW_IMAGE_REQUIRED,
    SHOW_UPDATE_ACCOUNT_ERROR,
    CONFIRM_DISCARD,
    SHOW_CONTACT_INFO,
    SET_EMAIL_ENABLED,
    SET_PHONE_ENABLED,
    SET_EMAIL_VISIBLE,
    FOCUS_EMAIL,
    SET_PHONE_CODE,
    SET_NATIONAL_NUMBER,
    SET_HINT_NUMBER,
    ALLOW_EDIT_PHONE,
    SET_EMERGENCY_PHONE_CODE,
    SET_EMERGENCY_NATIONAL_NUMBER,
    SET_EMERGENCY_HINT_NUMBER,
    ALLOW_EDIT_EMERGENCY_PHONE,
    SHOW_USER_NAME_ERROR,
    SHOW_USER_PHONE_ERROR,
    SHOW_USER_EMAIL_ERROR,
    SHOW_EMERGENCY_PHONE_ERROR,
    CONFIRM_LOGOUT,
    SHOW_EDIT_AVATAR_OPTIONS,
    SHOW_PHOTO,
    SHOW_PHOTO_STATUS,
    SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR,
    ALLOW_DELETE_PROFILE,
    SHOW_PROGRESS,
    CUSTOM,
    SHOW_IMAGE_LOAD_ERROR
}
