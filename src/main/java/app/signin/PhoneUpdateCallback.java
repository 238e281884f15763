package app.signin;

import app.driver.UserInfoPresenter;
import io.reactivex.rxjava3.functions.Action;

/**
 * What runs when a request of the personal info screen ends, by kind. Kind 1: the emergency phone
 * save has ended (however it ended), so the screen is no longer busy.
 */
public final class PhoneUpdateCallback implements Action {
    public final UserInfoPresenter presenter;
    public final int kind;

    public PhoneUpdateCallback(UserInfoPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                presenter.setLoadingState(false);
                return;
            default:
                throw new IllegalStateException("PhoneUpdateCallback kind " + kind);
        }
    }
}
