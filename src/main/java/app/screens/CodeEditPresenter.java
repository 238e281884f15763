/*
 * Presents a code-entry field: a CodeField whose widget is a CodeEdit. Its observable values are
 * registered with the base presenter, and each pushes through a ValueUpdater (codes 7 to 12) or an
 * ActionDispatcher (code 3). On bind it hooks the widget's code changes to PresenterAction code 6
 * and its focus changes to focusSubject. On unbind it swaps both listeners for ones with null
 * targets, and subject() exposes the typed codes.
 */
package app.screens;

import app.controller.ExtendedController;
import app.handlers.PresenterAction;
import app.map.view.CodeField;
import app.map.view.FocusHandler;
import app.ui.overlay.ActionDispatcher;
import events.CodeChangeListener;
import io.reactivex.rxjava3.subjects.PublishSubject;

import com.lanviren.taxi.design.customviews.code.CodeEdit;

import java.util.function.Function;

public final class CodeEditPresenter extends BasePresenter implements ConsentSettings {

    /**
     * Fed only by the SubjectForwarder that onBind puts behind the widget's focus listener.
     */
    public final PublishSubject focusSubject = PublishSubject.create();
    public final PublishSubject codeSubject = PublishSubject.create();
    /** The codes typed (codeSubject) under the name the code pages read them by. */
    public final PublishSubject events = codeSubject;
    /** Marks the code wrong (true) or clears it: the field's error flag (flagValue). */
    public final java.util.function.Consumer<Boolean> errorState;

    public final ObservableValue titleValue = createValue(new ValueUpdater(7));
    public final ObservableValue countValue;
    public final ObservableValue flagValue;
    public final ObservableValue labelValue;
    public final ObservableValue hintValue;
    public final ObservableValue enabledValue;

    public CodeEditPresenter(ExtendedController host, Function sub) {
        super(host, sub);
        // Only countValue (0), flagValue (FALSE) and enabledValue (FALSE) get an explicit starting
        // value here.
        countValue = new ObservableValue(this, Integer.valueOf(0), new ValueUpdater(8));
        flagValue = new ObservableValue(this, Boolean.FALSE, new ValueUpdater(9));
        // Must come after flagValue is assigned, because a lambda may not read a blank final field
        // before it is definitely assigned.
        errorState = on -> flagValue.updateValue(on);
        labelValue = createValue(new ValueUpdater(10));
        hintValue = createValue(new ValueUpdater(11));
        // Registered with the presenter; no field keeps it.
        createValue(new ValueUpdater(12));
        // Pushes through ActionDispatcher code 3 rather than a ValueUpdater.
        enabledValue = new ObservableValue(this, Boolean.FALSE, new ActionDispatcher(this, 3));
    }

    @Override
    public final void onBind(Object o) {
        CodeField view = (CodeField) o;
        super.onBind(view);
        // The base binds first, then the widget's code and focus listeners are installed.
        PresenterAction codeAction = new PresenterAction(this, 6);
        ((CodeEdit) view.widget).setOnCodeChangeListener(new CodeChangeListener(4, view, codeAction));
        SubjectForwarder focusForwarder = new SubjectForwarder(focusSubject, 1);
        ((CodeEdit) view.widget).setOnFocusChangeListener(new FocusHandler(focusForwarder, 0));
    }

    @Override
    public final void onUnbind(Object o) {
        // The listeners are replaced with ones holding null targets rather than removed, so later
        // widget events reach neither codeAction nor focusSubject.
        CodeField view = (CodeField) o;
        ((CodeEdit) view.widget).setOnCodeChangeListener(new CodeChangeListener(4, view, null));
        ((CodeEdit) view.widget).setOnFocusChangeListener(new FocusHandler(null, 0));
        // The base unbinds only after the widget listeners have been replaced.
        super.onUnbind(view);
    }

    @Override
    public final PublishSubject subject() {
        // This is the same subject object as events.
        return codeSubject;
    }
}
