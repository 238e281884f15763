package app.ui.action;

/** SET_CODE: the code typed so far (null for none) and how many digits the code has. */
public final class SetCodeArgs {
    public final String code;
    public final int length;

    public SetCodeArgs(String code, int length) {
        this.code = code;
        this.length = length;
    }
}
