package app.feature;

import app.controller.BasePresenter;
import app.localization.LocalizedString;
import app.model.OrderInfo;
import app.screens.BaseDelegate;
import io.reactivex.rxjava3.core.Observable;
import logging.Logger;

/**
 * A screen's view presenter whose subclasses build the view delegate in createDelegate and the
 * stream of view actions in createObservable (the base's createView and createEvents);
 * super_delegate is the delegate built. Both run from the base constructor, before any
 * subclass field is set, so they may read only super_delegate and the base's fields.
 */
public abstract class BaseFeature extends BasePresenter {
    /** Set by createView while the base constructor runs; no initializer, so the value stays. */
    public BaseDelegate super_delegate;
    /** Reports states a screen did not expect, without stopping it. */
    public final Logger errorReporter = logger;

    public BaseFeature(OrderInfo info, int kind) {
        super(info, kind);
    }

    public abstract Observable createObservable();

    public abstract BaseDelegate createDelegate();

    @Override
    public final Observable createEvents() {
        return createObservable();
    }

    @Override
    public final BaseDelegate createView() {
        return super_delegate = createDelegate();
    }

    /** The screen's texts in the driver's language. */
    public final LocalizedString getLocalization() {
        return new LocalizedString(requestFactory.strings());
    }
}
