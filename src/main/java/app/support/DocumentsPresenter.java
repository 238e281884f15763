package app.support;

import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.signin.MessageFormatter;
import app.view.ScreenView;
import java.util.Collection;

/**
 * A documents screen (editing): subclasses make their editor (presenter) in initialize, build the
 * view in createPresenter and show the documents in showDocuments; isSelected tells whether a
 * document is picked. The base closes the screen on its first action. lifecycleHelper is the
 * screen's document form (an app.form.FieldDescriptor, set by whoever builds the screen).
 * Until it is set, a finished save cannot ask it whether to leave edit mode.
 */
public abstract class DocumentsPresenter extends MessageFormatter {
    public Object presenter;
    public Object lifecycleHelper;

    public DocumentsPresenter(PushFallbackHandler handler) {
        super(handler);
    }

    public abstract void initialize();

    public abstract boolean isSelected(String id);

    public abstract void showDocuments(Collection documents);

    public abstract BasePresenter createPresenter(OrderInfo orderInfo);

    @Override
    public final void inject() {
        initialize();
    }

    @Override
    public final ScreenView createView(OrderInfo orderInfo) {
        return createPresenter(() -> createPresenter(orderInfo));
    }

    @Override
    public void handleEvent(LabeledValue event) {
        if (event.type.ordinal() == 0) {
            close();
        }
    }
}
