/*
 * Base presenter for a text field screen: it keeps text, state, subtitle, items and primary
 * values, and wires the bound view's text and action callbacks to event subjects. Values typed
 * into the contract subject are forwarded to the base presenter's textChanges as Optionals, and
 * base focus changes are re-emitted on this presenter's own textChanges. setTextAndNotify and
 * setPrimaryText alternate between showing the saved text in the primary field and showing a
 * string in the items field.
 */
package app.ui.overlay;

import app.actions.TextChangeHandler;
import app.events.EventSubject;
import app.screens.BaseDelegate;
import app.screens.EventForwarder;
import app.screens.ListenerContract;
import app.screens.ObservableValue;
import app.screens.ValueUpdater;
import app.screens.BasePresenter;
import app.ui.view.ScreenView;

import java.util.function.Function;

public abstract class TextBasePresenter extends BasePresenter implements ListenerContract {

    /**
     * The last value given to setTextAndNotify; setPrimaryText(null) restores it to the primary
     * field.
     */
    public String text;
    
    public final ObservableValue textField = createValue(new ValueUpdater(3));
    public final ObservableValue stateField = createValue(new ValueUpdater(4));
    
    public final ObservableValue subtitleField = createValue(new ValueUpdater(5));

    public final ObservableValue activeField;
    
    public final EventSubject changeListeners;
    public final EventSubject contractListeners;
    
    public final ObservableValue itemsField;
    public final ObservableValue primaryField;
    /**
     * The field's focus changes (true on focus, as the base presenter's focusChanges), as the account
     * screen's forms filter and map them (a lost focus completes the field's input).
     */
    public final app.input.UserInfoPresenter textChanges = new app.input.UserInfoPresenter();
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> handleB = io.reactivex.rxjava3.subjects.PublishSubject.create();

    public TextBasePresenter(BaseDelegate owner, Function viewProvider, String str) {
        super(owner, viewProvider);
        Boolean inactive = Boolean.FALSE;
        new ObservableValue(this, inactive, new ValueUpdater(6));
        this.activeField = new ObservableValue(this, inactive, new ActionDispatcher(this, 0));
        this.changeListeners = new EventSubject();
        this.contractListeners = new EventSubject();

        // The constructor's string becomes the initial text value.
        this.textField.setValue(str);

        this.itemsField = createValue(new ValueUpdater(24));
        this.primaryField = createValue(new ValueUpdater(25));
        // What the driver types reaches the base presenter's textChanges (as an Optional), its focus
        // changes this presenter's textChanges.
        this.contractListeners.subject.subscribe(typed -> {
            ((app.screens.BasePresenter) this).textChanges.onNext(java.util.Optional.ofNullable(typed));
        });
        ((app.screens.BasePresenter) this).focusChanges.subscribe(textChanges::onNext);
    }

    @Override
    public final void onBind(Object _view) {
        ScreenView view = (ScreenView) _view;
        super.onBind(view);
        
        // Text edits go to a change handler built on this presenter, and actions are forwarded to
        // changeListeners.
        view.setTextListener(new TextChangeHandler(this, 5));
        
        view.setActionListener(new EventForwarder(changeListeners, 1));
    }

    @Override
    public final void onUnbind(Object _view) {
        ScreenView view = (ScreenView) _view;
        
        // The view's listeners are cleared before the base unbind runs.
        view.setTextListener(null);
        view.setActionListener(null);
        
        super.onUnbind(view);
    }

    public final void setTextAndNotify(String text) {
        // A non-null text clears the items value; a null text leaves it alone but still clears the
        // primary value.
        if (text != null) {
            this.itemsField.setValue(null);
        }
        this.text = text;
        this.primaryField.setValue(text);
    }

    public final void setPrimaryText(String zip) {
        ObservableValue f1 = this.itemsField;
        ObservableValue f2 = this.primaryField;
        // A non-null string empties the primary field and shows the string as items. Null empties
        // the items and restores the saved text, leaving the primary field untouched if no text
        // was saved.
        if (zip != null) {
            f2.updateValue(null);
            f1.updateValue(zip);
        } else {
            f1.updateValue(null);
            String savedText = this.text;
            if (
                    savedText != null
            ) {
                f2.updateValue(savedText);
            }
        }
    }

    public final void setItems(String items) {
        this.subtitleField.setValue(items);
    }

    public final void setValue(Object value) {
        this.stateField.setValue(value);
    }

    /**
     * Does nothing while no view is bound.
     */
    public final void finishLoading() {
        ScreenView view = (ScreenView) this.view;
        if (view != null) {
            view.finishLoading();
        }
    }

    /**
     * Exposes the subject whose values feed the base presenter's textChanges.
     */
    public final EventSubject getListeners() { return this.contractListeners; }
}
