package signin;

import android.content.Context;
import app.model.OrderInfo;
import app.model.TaggedValue;
import app.screens.BaseDelegate;
import io.reactivex.rxjava3.core.Observable;
import screens.Delegate;

/**
 * A sign-in page's view presenter (app.controller.BasePresenter) under the names the sign-in pages
 * use: createDelegate makes the page's presenters (createView), createBindings its events
 * (createEvents), handleAction takes what the page's presenter tells it (handleEvent).
 * createDelegate and createBindings run in the base constructor, before subclass fields.
 */
public abstract class SignInPresenter extends app.controller.BasePresenter {
    public SignInPresenter(OrderInfo orderInfo) {
        super(orderInfo);
    }

    public abstract Delegate createDelegate();

    public abstract Observable createBindings();

    public abstract void handleAction(TaggedValue action);

    @Override
    public final BaseDelegate createView() {
        return (BaseDelegate) createDelegate();
    }

    @Override
    public final Observable createEvents() {
        return createBindings();
    }

    @Override
    public final void handleEvent(TaggedValue value) {
        handleAction(value);
    }

    /** The app's context (for the texts of server errors). */
    public final Context getContext() {
        return resources.context;
    }
}
