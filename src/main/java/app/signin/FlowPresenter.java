package app.signin;

import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.model.LabeledValue;
import app.model.OrderInfo;

import java.util.function.BiFunction;

/**
 * Base of the support flow screens (notification center, notification details, card list): each
 * handles its view's actions in handleAction and makes its view presenter in createView. The
 * events it sends its view are made by screenStyle, which the screen sets in its constructor;
 * without one an event is a plain LabeledValue of the action (an enum) and value. injectDependencies
 * runs before the view is made, subscribe each time the screen starts.
 */
public abstract class FlowPresenter extends MessageFormatter {
    public BiFunction<Object, Object, Object> screenStyle;

    public FlowPresenter(PushFallbackHandler handler) {
        super(handler);
        this.eventFactory = (action, value) -> screenStyle != null
                ? screenStyle.apply(action, value)
                : new LabeledValue((Enum) action, value) { };
    }

    /** log under the name the flow screens use. */
    public final logging.Logger logger = log;

    /** The session's screen component as the flow screens reach it (component: ServiceGraph.appComponent()). */
    public static final class Host {
        public final app.di.AppComponent component;

        public Host(app.di.AppComponent component) {
            this.component = component;
        }
    }

    public final Host getHost() {
        return new Host(host.serviceGraph != null ? host.serviceGraph.appComponent() : null);
    }

    /** Takes the screen's dependencies from the session graph (before its view is made). */
    public abstract void injectDependencies();

    @Override
    public final void inject() {
        injectDependencies();
    }

    /** Starts the screen's work each time it starts. */
    public void subscribe() {
    }

    @Override
    public final void onStart() {
        subscribe();
    }

    public abstract void handleAction(LabeledValue action);

    @Override
    public abstract BasePresenter createView(OrderInfo orderInfo);

    @Override
    public final void handleEvent(LabeledValue event) {
        handleAction(event);
    }
}
