package app.settings3;

import io.reactivex.rxjava3.functions.Predicate;

public final class FlagPredicate implements Predicate {

    /**
     * Any value other than 0 gives the inverted test.
     */
    public final int mode;

    public final SettingsPresenter presenter;

    public FlagPredicate(SettingsPresenter settingsPresenter, int i) {
        this.mode = i;
        this.presenter = settingsPresenter;
    }

    // Mode 0 passes while the company flag is set, other modes while it is cleared.
    @Override
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                return this.presenter.companyFlag;
            default:
                return !this.presenter.companyFlag;
        }
    }
}
