package app.driver;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function7;

/**
 * The side menu's stream steps (SideMenuPresenter.onStart), by kind: 0 combines the seven sources
 * into the menu's entries (MenuCombiner), 1 shows the entries, 2 takes the payout documents of a
 * newly applied driver profile and recombines (jobCountUpdates), 3 resets the payout check when the
 * session resets (summaryUpdates), 4 turns the map state's visibility into the ladder info (an
 * Optional). Kinds 1 to 4 are PresenterActionHandler's (its variants 1, 2, reset, and its apply).
 */
public final class SideMenuPresenter$Lambda implements Function7, Consumer, Function {
    public final SideMenuPresenter owner;
    public final int kind;

    public SideMenuPresenter$Lambda(SideMenuPresenter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object a, Object b, Object c, Object d, Object e, Object f, Object g) throws Throwable {
        if (kind != 0) {
            throw new IllegalStateException("SideMenuPresenter$Lambda kind " + kind);
        }
        return new MenuCombiner(owner).apply(a, b, c, d, e, f, g);
    }

    @Override
    public void accept(Object value) throws Throwable {
        if (kind < 1 || kind > 3) {
            throw new IllegalStateException("SideMenuPresenter$Lambda kind " + kind);
        }
        new PresenterActionHandler(owner, kind).accept(value);
    }

    @Override
    public Object apply(Object value) throws Throwable {
        if (kind != 4) {
            throw new IllegalStateException("SideMenuPresenter$Lambda kind " + kind);
        }
        return new PresenterActionHandler(owner, kind).apply(value);
    }
}
