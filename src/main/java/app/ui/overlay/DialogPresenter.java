package app.ui.overlay;

import app.core.util.TaggedHolder;
import app.state.StateMapBuilder;
import logging.Logger;
import java.util.function.Function;
import app.request.DialogRequest;
import app.events.EventSubject;
import app.screens.BasePresenter;
import app.screens.ObservableValue;
import app.screens.ScrollablePresenter;
import app.listener.Listener;
import app.ui.dialog.DocumentDetails;

/**
 * Shows one dialog at a time for the selected request. Show and dismiss steps go through the
 * shared animation queue.
 */
public abstract class DialogPresenter extends BasePresenter {
    public static final Logger LOG = Logger.forClass(DialogPresenter.class);
    public boolean visible;
    public final EventSubject visibilityEvents = new EventSubject();
    public final EventSubject results = new EventSubject();
    public final ObservableValue selected = createValue(new ActionDispatcher((ScrollablePresenter) this, 4));
    public final TaggedHolder animations;
    public final StateMapBuilder host;

    public DialogPresenter(StateMapBuilder host, Function function, TaggedHolder animations) {
        super(host, function);
        this.host = host;
        this.animations = animations;
    }

    @Override // app.screens.BasePresenter
    public final void onBind(Object obj) {
        DocumentDetails documentDetails = (DocumentDetails) obj;
        super.onBind(documentDetails);
        this.visible = true;
        // Listeners are installed after super.attachView so the base view is set before any
        // callback can fire.
        documentDetails.resultListener = new StateChangeConsumer(this, 0);
        documentDetails.visibilityListener = new StateChangeConsumer(this, 1);
    }

    @Override // app.screens.BasePresenter
    public final void onUnbind(Object obj) {
        DocumentDetails documentDetails = (DocumentDetails) obj;
        // The visibility listener is cleared before dismiss so dismissing during detach does not
        // advance the animation queue. The result listener stays set until after dismiss.
        documentDetails.visibilityListener = null;
        documentDetails.dismiss();
        documentDetails.resultListener = null;
        super.onUnbind(documentDetails);
        this.visible = false;
    }

    public final void clearSelection() {
        DocumentDetails documentDetails = (DocumentDetails) this.view;
        ObservableValue observableValue = this.selected;
        DialogRequest request = (DialogRequest) observableValue.value;
        // With a request selected, dismissal is queued behind running animations. Without one, the
        // dialog is dismissed at once. The selection is cleared in both cases, even with no view
        // attached.
        if (documentDetails != null) {
            if (request != null) {
                Listener listener = new Listener(documentDetails, 10);
                this.animations.enqueue(listener);
            } else {
                documentDetails.dismiss();
            }
        }
        observableValue.updateValue(null);
    }

    /** Shows a dialog (selectItem), under the name the screens show theirs by. */
    public final void show(DialogRequest request) {
        selectItem(request);
    }

    /** A message with one button as the dialog shown (show). */
    public final void selectItem(app.dialogs.MessageDialog dialog) {
        show(dialog);
    }

    /** A list of options to pick from, shown as the request it gives (options first, then the other action). */
    public final void selectItem(app.ui.dialog.OptionListRequest request) {
        selectItem(request.toRequest());
    }

    /** Shows a dialog of choices or of a list (the request it carries). */
    public final void show(app.alerts.ChoiceDialog dialog) {
        selectItem(dialog.request);
    }

    public final void show(app.alerts.ListDialog dialog) {
        selectItem(dialog.request);
    }

    /** Shows a message with one button. */
    public final void show(app.dialogs.MessageDialog dialog) {
        java.util.ArrayList<Object> actions = new java.util.ArrayList<>();
        java.util.ArrayList<String> texts = new java.util.ArrayList<>();
        if (dialog.action != null) {
            actions.add(dialog.action.action);
            texts.add(dialog.action.button != null ? dialog.action.button.text : null);
        }
        selectItem(new DialogRequest(0, dialog.title, dialog.message, actions, texts, null, null));
    }

    /** The answers of the dialogs shown (what their buttons send) as the screen's events. */
    public final io.reactivex.rxjava3.core.Observable<Object> events = results.subject;
    /** The dialogs' answers (results) under the name the company page adds them by. */
    public final io.reactivex.rxjava3.core.Observable<Object> lifecycle = results.subject;
    /**
     * The filter the company page's transactions are listed with, kept for the dialog that edits
     * it. Nothing reads it yet.
     */
    public Object dataSource;

    public final void setDataSource(Object source) {
        this.dataSource = source;
    }

    /**
     * A choice dialog: the title over the subtitle and message, one button per action, and the
     * dismiss action. The dialog view shows no icon, so the dialog's icon is not shown.
     */
    public final void show(app.dialogs.SelectionDialog dialog) {
        java.util.ArrayList<Object> actions = new java.util.ArrayList<>();
        java.util.ArrayList<String> texts = new java.util.ArrayList<>();
        for (app.dialogs.actions.DialogAction action : dialog.actions) {
            actions.add(action.action);
            texts.add(action.button != null ? action.button.text : null);
        }
        String message = dialog.subtitle == null || dialog.subtitle.isEmpty() ? dialog.message
                : dialog.message == null || dialog.message.isEmpty() ? dialog.subtitle
                : dialog.subtitle + "\n\n" + dialog.message;
        app.dialogs.actions.DialogAction dismiss = dialog.dismissAction;
        selectItem(new DialogRequest(0, dialog.title, message, actions, texts,
                dismiss != null ? dismiss.action : null, dismiss != null && dismiss.button != null ? dismiss.button.text : null));
    }

    /**
     * A dialog asking for a line of text (the CVV): its actions and dismiss action as given.
     * The dialog view takes no typed text, so the hint, length and pattern are not applied.
     */
    public final void show(dialogs.InputDialog dialog) {
        selectItem(new DialogRequest(0, dialog.title, dialog.message, dialog.actions, dialog.actionTexts,
                dialog.dismissAction, dialog.dismissText));
    }

    public final void selectItem(DialogRequest request) {
        this.visible = true;
        ObservableValue observableValue = this.selected;
        // An existing selection is cleared first so its dialog is dismissed before the new request
        // is shown.
        if (observableValue.value != null) {
            clearSelection();
        }
        observableValue.updateValue(request);
    }
}
