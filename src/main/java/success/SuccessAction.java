package success;

/** The actions of the registration success screen: close, log out, go on (primary) and contact us. */
public enum SuccessAction {
    CLOSE,
    LOGOUT,
    PRIMARY,
    CONTACT
}
