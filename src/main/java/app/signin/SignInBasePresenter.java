package app.signin;

import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.session.PluginHost;

/**
 * Screen of a sign-in or payment step that ends with a result kept on the screen: complete closes
 * it, and the flow that opened it reads the result afterwards. Set the result before
 * complete, or the flow reads the old value.
 */
public abstract class SignInBasePresenter extends MessageFormatter {

    /** The session's formatters (the payment-code screen's countdown formatter); null without a session. */
    public final app.request.RequestFactory environment;

    public SignInBasePresenter(PushFallbackHandler handler) {
        super(handler);
        this.environment = host.viewModel != null ? host.viewModel.stateHolder : null;
    }

    public abstract void injectDependencies();

    public abstract BasePresenter createPresenter(OrderInfo order);

    public abstract void handleAction(LabeledValue action);

    @Override
    public final void inject() {
        injectDependencies();
    }

    @Override
    public final BasePresenter createView(OrderInfo orderInfo) {
        return createPresenter(orderInfo);
    }

    @Override
    public final void handleEvent(LabeledValue event) {
        handleAction(event);
    }

    public final PluginHost getComponent() {
        return host;
    }

    public final void complete() {
        close();
    }
}
