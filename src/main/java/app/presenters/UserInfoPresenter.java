package app.presenters;

import app.core.TaggedState;

/**
 * A tagged payment state (ModelWrapper): value with its type as tag. Details is the same held
 * value under the name the option readers use (an OptionDetails there, a PaymentSession for the
 * top-up mapper); each cast holds only for what that user is given.
 */
public class UserInfoPresenter extends TaggedState {
    public final Object details;

    public UserInfoPresenter(Object source, int type) {
        super(source, type);
        this.details = source;
    }
}
