package app.support;

import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.signin.MessageFormatter;
import app.ui.contract.ScreenTransition;
import app.view.ScreenView;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import java.util.Collection;

/**
 * A documents screen (registration): subclasses set up the view delegate in initState, build the
 * view in createScreen and show the documents in bindDocuments. The base closes the screen on
 * EXIT (and on refresh, which back asks for) and shows the session's documents once started, each
 * as a field of the form (when the view delegate is a document form).
 * directionOverride, when set, is the screen's transition.
 */
public abstract class BaseSupportPresenter extends MessageFormatter {
    /** What closes this screen. */
    public interface Router {
        void close();
    }

    public Object viewDelegate;
    public ScreenTransition directionOverride;
    public final CompositeDisposable subscriptions = disposables;
    public final Router router = this::close;

    public BaseSupportPresenter(PushFallbackHandler handler) {
        super(handler);
    }

    public abstract void initState();

    public abstract boolean isOptionEnabled(String key);

    public abstract void bindDocuments(Collection documents);

    public abstract BasePresenter createScreen(OrderInfo orderInfo);

    public abstract ScreenTransition getDirection();

    @Override
    public final void inject() {
        initState();
    }

    @Override
    public final ScreenView createView(OrderInfo orderInfo) {
        return createPresenter(() -> createScreen(orderInfo));
    }

    @Override
    public final ScreenTransition getLayoutDirection() {
        return getDirection();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (viewDelegate instanceof app.field.FieldDescriptor) {
            app.field.FieldDescriptor form = (app.field.FieldDescriptor) viewDelegate;
            disposables.add(form.filter.getSession().subscribe(documents -> {
                if (documents instanceof Collection) {
                    // Each document is shown as a field of the form (its text as the document has it).
                    java.util.List<filter.FilterItem> fields = new java.util.ArrayList<>();
                    for (Object document : (Collection) documents) {
                        fields.add(new filter.FilterItem((app.api.Document) document));
                    }
                    bindDocuments(fields);
                }
            }, error -> logging.Logger.forClass(getClass()).error((Throwable) error)));
        }
    }

    /** A documents screen redrawn after back chose its direction (refresh) leaves. */
    @Override
    public void refresh() {
        close();
    }

    /** The base handles leaving the screen (the first action); other actions are the subclass's. */
    @Override
    public void handleEvent(LabeledValue event) {
        if (event.type.ordinal() == 0) {
            close();
        }
    }
}
