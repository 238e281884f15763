package app.support;

import app.connection.PushFallbackHandler;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.signin.MessageFormatter;
import app.view.ScreenView;
import java.util.List;

/**
 * A screen made of other screens (parts, MessageFormatters): its view is the first part's, each
 * event goes to every part, and the parts start and stop with it; what the parts show (their view
 * state and events) goes to the view as this screen's own. onLoad runs once the parts have started;
 * a part that closes closes the screen.
 * An empty part list has no view.
 */
public abstract class CompositePresenter extends MessageFormatter {
    public final List parts;

    public CompositePresenter(PushFallbackHandler handler, List parts) {
        super(handler);
        this.parts = parts;
        // A part that ends itself (its finish: the card list's back arrow) ends the screen, its page with it.
        for (Object part : parts) {
            ((MessageFormatter) part).closing.subscribe(this::close);
        }
    }

    @Override
    public void inject() {
        for (Object part : parts) {
            ((MessageFormatter) part).inject();
        }
    }

    @Override
    public ScreenView createView(OrderInfo orderInfo) {
        return ((MessageFormatter) parts.get(0)).createView(orderInfo);
    }

    @Override
    public void handleEvent(LabeledValue event) {
        for (Object part : parts) {
            ((MessageFormatter) part).handleEvent(event);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        for (Object part : parts) {
            ((MessageFormatter) part).start();
            disposables.add(((MessageFormatter) part).viewUpdates().subscribe(event -> {
                Object type = event instanceof app.model.TaggedValue ? ((app.model.TaggedValue) event).type
                        : event instanceof LabeledValue ? ((LabeledValue) event).type : event;
                viewState.put(java.util.Arrays.asList(part, type), event);
                dispatch(event);
            }));
        }
        onLoad();
    }

    @Override
    public void onStop() {
        super.onStop();
        for (Object part : parts) {
            ((MessageFormatter) part).stop();
        }
    }

    /** The parts have started; subclasses start their own work here. */
    public void onLoad() {
    }
}
