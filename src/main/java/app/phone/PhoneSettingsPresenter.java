package app.phone;

import app.controller.BasePresenter;
import app.model.OrderInfo;
import app.model.TaggedValue;
import app.screens.BaseDelegate;
import io.reactivex.rxjava3.core.Observable;

/**
 * The phone settings screen's view side: a PhoneSettingsState whose texts and button its builder
 * sets. Its events are the session button's taps as its builder maps them (ViewFactorySupplier case
 * 15: LOGOUT_ACCOUNT); it takes no events.
 */
public final class PhoneSettingsPresenter extends BasePresenter {
    public PhoneSettingsPresenter(OrderInfo orderInfo) {
        super(orderInfo, 0);
    }

    @Override
    public Observable createEvents() {
        return ((PhoneSettingsState) delegate).sessionState.tapEvents;
    }

    @Override
    public BaseDelegate createView() {
        return new PhoneSettingsState(this);
    }

    @Override
    public void handleEvent(TaggedValue event) {
    }
}
