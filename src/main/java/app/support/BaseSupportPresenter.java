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
 * EXIT and shows the session's documents once started (when the view delegate is a document form: the
 * registration's form takes them as its fields first), hands a document's typed text to the registration's
 * form; refresh ends the screen.
 * directionOverride, when set, is the screen's transition.
 */
public abstract class BaseSupportPresenter extends MessageFormatter {
    /** What closes this screen. */
    public interface Router {
        void close();
    }

    public Object viewDelegate;
    public ScreenTransition directionOverride;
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
                if (documents instanceof Collection && form.model instanceof app.storage.ModelStore) {
                    // The registration's form takes them as its fields, which are shown.
                    ((app.storage.ModelStore) form.model).load((Collection) documents);
                    bindDocuments(((app.storage.ModelStore) form.model).items.values());
                } else if (documents instanceof Collection) {
                    bindDocuments((Collection) documents);
                }
            }, error -> logging.Logger.forClass(getClass()).error((Throwable) error)));
        }
    }

    /** The screen ends (as getDirection says: forward once saved, else back). */
    @Override
    public void refresh() {
        close();
    }

    /** The base handles leaving the screen (the first action); other actions are the subclass's. */
    @Override
    public void handleEvent(LabeledValue event) {
        if (event.type.ordinal() == 0) {
            close();
        } else if (event.type.ordinal() == 8 && viewDelegate instanceof app.field.FieldDescriptor
                && ((app.field.FieldDescriptor) viewDelegate).model instanceof app.storage.ModelStore) {
            // A document's text typed (SET_DOCUMENT_TEXT: the field and its text) waits in the form until it
            // is saved; whether the form can be saved is shown again.
            app.util.HttpHeader typed = (app.util.HttpHeader) event.value;
            app.field.FieldDescriptor form = (app.field.FieldDescriptor) viewDelegate;
            ((app.storage.ModelStore) form.model).type(((app.form.field.FieldValue) typed.first).name, (String) typed.second);
            sendEvent(app.presentation.events.DocumentEvent.ENABLE_SAVE, form.canSave(true));
        }
    }
}
