package app.email;

import app.controller.BasePresenter;
import app.email.state.EmailSettingsState;
import app.model.OrderInfo;
import app.model.TaggedValue;
import app.screens.BaseDelegate;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The email settings screen: it shows the account's email details and, on confirm, emits a confirm
 * event (kind tells apart the screens built on it; ViewFactorySupplier builds kind 2).
 */
public final class EmailSettingsPresenter extends BasePresenter {
    public final PublishSubject<Object> confirmations = PublishSubject.create();

    public EmailSettingsPresenter(OrderInfo info, int kind) {
        super(info, kind);
    }

    /** Confirms the email settings (the confirm action's tap). */
    public void confirm() {
        confirmations.onNext(Boolean.TRUE);
    }

    @Override
    public Observable createEvents() {
        return confirmations;
    }

    @Override
    public BaseDelegate createView() {
        return new EmailSettingsState(this);
    }

    @Override
    public void handleEvent(TaggedValue value) {
        logger.info("Email settings event: " + value);
    }
}
