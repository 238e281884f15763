/*
 * Runs a document screen that switches between viewing and editing, and saves or drops the user's
 * edits. initialize builds a DocumentEditor from the session's service graph, and every later cast
 * of presenter relies on it. handleEvent branches on the ordinal of the incoming event type, and
 * setEditMode is where every mode change in this class happens. Payout events reach the view
 * through sendCustomEvent, wrapped as custom document events. The action button's enabled state is
 * resent after mode changes, document refreshes and ordinal-8 events.
 */
package app.driver;

import app.support.SwitchingCallback;
import app.controller.BasePresenter;
import app.connection.PushFallbackHandler;
import app.documents.DocumentEditor;
import app.form.field.EditorPresenter;
import app.events.MenuEvent;
import app.events.PayoutEvent;
import app.provider.ServiceGraph;
import filter.FilterItem;
import app.layouts.DocumentsBinding;
import app.editor.EditorDelegate;
import app.localization.LocalizedText;
import app.logging.TaggedWrapper;
import app.messages.ApprovalStatus;
import app.messaging.DocumentRepository;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.presentation.events.DocumentEvent;
import app.records.DocumentStore;
import app.storage.DocumentCache;
import app.support.DocumentsPresenter;
import app.tasks.CallbackTask;
import app.tasks2.ActionRunner;
import ui.actions.ActionEvent2;
import ui.actions.ApprovalModeAction;
import ui.event.DocumentScreenAction;
import ui.event.DocumentScreenEvent;

import java.util.Collection;
import java.util.LinkedHashMap;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class DocumentEditPresenter extends DocumentsPresenter {
    /**
     * True while editing. When back arrives, it decides whether the screen leaves edit mode or
     * closes, and it also decides whether sendUserActionState consults canSave.
     */
    public boolean editMode;
    /**
     * Only compared with APPROVED, when approval action 0 arrives outside edit mode; nothing in
     * this class assigns it.
     */
    public ApprovalStatus approvalStatus;

    @Override
    public final void handleEvent(LabeledValue event) {
        LabeledValue screenEvent = event;
        // The editor's actions (ui.event.DocumentEvent, their DocumentAction's ordinal) and the screen's own alike.
        int i = screenEvent.type.ordinal();
        // Ordinal 0 in edit mode only returns to viewing, which discards edits through
        // setEditMode; outside edit mode the screen finishes.
        if (i == 0) {
            if (!this.editMode) {
                this.finish();
                return;
            } else {
                this.setEditMode(false);
                return;
            }
        }
        // Save (the editor's SAVE) saves what was typed, as the user action does in edit mode.
        if (i == 11) {
            // When canSave(true) refuses, nothing is sent. The save is added to disposables so it
            // is cancelled with the screen, and the ActionRunner runs after success, error or
            // disposal.
            if (((DocumentEditor) this.presenter).canSave(true)) {
                sendCustomEvent(PayoutEvent.SHOW_PROGRESS, Boolean.TRUE);
                this.disposables.addAll(((DocumentEditor) this.presenter).save().doFinally(new ActionRunner(this, 13)).subscribe());
            }
            return;
        }
        // Ordinal 8 goes to the superclass and then refreshes the action button; any ordinal other
        // than 0, 8, 11 or 12 goes only to the superclass.
        if (i != 8) {
            if (i != 12) {
                super.handleEvent(screenEvent);
                return;
            }
            // Ordinal 12 carries a nested LabeledValue whose label is an ApprovalModeAction; its
            // value is read only for action 1.
            LabeledValue approvalEvent = (LabeledValue) screenEvent.value;
            int i1 = ((ApprovalModeAction) approvalEvent.label).ordinal();
            if (i1 != 0) {
                // Action 1 enters edit mode only when its value is Boolean true; a false value,
                // and any action other than 0 or 1, is ignored.
                if (i1 == 1 && ((Boolean) approvalEvent.value).booleanValue()) {
                    this.setEditMode(true);
                    return;
                }
                return;
            }
            // For action 0 in edit mode, the steps are the same as the ordinal-11 save. Outside
            // edit mode, an APPROVED document makes the view report that approval is required
            // instead of entering edit mode.
            if (this.editMode) {
                if (((DocumentEditor) this.presenter).canSave(true)) {
                    sendCustomEvent(PayoutEvent.SHOW_PROGRESS, Boolean.TRUE);
                    Completable saveTask = ((DocumentEditor) this.presenter).save();
                    ActionRunner onFinally = new ActionRunner(this, 13);
                    // getClass() only makes a null save() result throw NullPointerException here,
                    // before it is subscribed.
                    saveTask.getClass();
                    this.disposables.addAll(saveTask.doFinally(onFinally).subscribe());
                    return;
                }
                return;
            }
            if (this.approvalStatus == ApprovalStatus.APPROVED) {
                sendCustomEvent(PayoutEvent.NOTIFY_APPROVAL_REQUIRED, null);
                return;
            }
            this.setEditMode(true);
            return;
        }
        super.handleEvent(screenEvent);
        sendUserActionState();
    }

    @Override
    public final void initialize() {
        // The settings object is fetched only to be null-checked, and checkNotNullFromComponent
        // throws NullPointerException on null. The store comes from the parent graph and the
        // repository from this graph.
        ServiceGraph graph = this.session().graph;
        Preconditions.checkNotNullFromComponent(((TaggedWrapper) graph.provider).getSettings());
        DocumentStore store = (DocumentStore) ((ServiceGraph) graph.parent).documentStoreProvider.get();
        Preconditions.checkNotNullFromComponent(store);
        DocumentRepository repository = (DocumentRepository) graph.documentRepositoryProvider.get();
        this.presenter = new DocumentEditor(store, repository);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Resends the current mode so a restarted view gets the edit state, the back icon and the
        // button state again; with editMode false this also clears every item's pending edits.
        setEditMode(this.editMode);
        Observable updates = this.session().updates;
        // Each update emission goes to the SwitchingCallback. ON_ERROR_MISSING reports a stream
        // error to RxJavaPlugins instead of handling it, and the observer is added to disposables
        // so it ends with the screen.
        SwitchingCallback onUpdate = new SwitchingCallback(this, 28);
        Consumer onError = Functions.ON_ERROR_MISSING;
        updates.getClass();
        LambdaObserver observer = new LambdaObserver(onUpdate, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        updates.subscribe(observer);
        this.disposables.addAll(observer);
    }

    @Override
    public final boolean isSelected(String str) {
        // Looks the id up in the store cache's items map; an id with no entry gives null, and
        // reading document then throws NullPointerException.
        FilterItem item = (FilterItem) ((LinkedHashMap) ((DocumentStore) ((DocumentEditor) this.presenter).store).cache.items).get(str);
        return item.document.selected;
    }

    @Override
    public final void showDocuments(Collection collection) {
        sendEvent(DocumentEvent.SHOW_DOCUMENTS, collection);
        sendUserActionState();
    }

    public final void sendCustomEvent(PayoutEvent payoutEvent, Object value) {
        // Every payout event in this class takes this path: wrapped with its value in a MenuEvent
        // and sent as DocumentEvent.CUSTOM.
        MenuEvent menuEvent = new MenuEvent(payoutEvent, value);
        sendEvent(DocumentEvent.CUSTOM, menuEvent);
    }

    public final void setEditMode(boolean z) {
        // The flag is set before the reset and the events, so sendUserActionState below reads the
        // new mode.
        this.editMode = z;
        if (!z) {
            DocumentStore store = (DocumentStore) ((DocumentEditor) this.presenter).store;
            // Leaving edit mode clears each item's typed value and its modified and invalid flags.
            // It then subscribes one CallbackTask per item on the store's cache, into the store's
            // disposables, not this presenter's. Entering edit mode keeps all values.
            for (FilterItem item : store.getItems()) {
                item.pendingValue = null;
                item.modified = false;
                item.invalid = false;
                CompositeDisposable storeDisposables = store.disposables;
                DocumentCache cache = store.cache;
                cache.getClass();
                CallbackTask resetTask = new CallbackTask(19, cache, item);
                Completable resetCompletable = Completable.fromAction(resetTask);
                storeDisposables.add(resetCompletable.subscribe());
            }
        }
        // The mode goes out twice, as a document event and as a payout event, and the back button
        // shows as a cross exactly while editing.
        sendEvent(DocumentEvent.SET_EDIT_MODE, z);
        sendCustomEvent(PayoutEvent.SET_EDIT_MODE, z);
        sendEvent(DocumentEvent.SHOW_BACK_AS_CROSS, this.editMode);
        sendUserActionState();
    }

    public final void sendUserActionState() {
        // Outside edit mode the action is always sent as true. In edit mode it follows
        // canSave(true); for example, editMode true with canSave false sends false.
        boolean z = true;
        if (this.editMode) {
            if (!((DocumentEditor) this.presenter).canSave(true)) {
                z = false;
            }
        }
        sendCustomEvent(PayoutEvent.SHOW_USER_ACTION, z);
    }

    @Override
    public final BasePresenter createPresenter(OrderInfo orderInfo) {
        BasePresenter editor = new EditorPresenter(orderInfo, 1);
        LocalizedText texts = editor.localization.documentTexts();
        EditorDelegate binding = (EditorDelegate) editor.binding;
        // The header gets a left-arrow back icon and the localized title and subtitle, and its
        // action button is hidden.
        binding.backButton.setIcon(editor.icons.icon("ARROW_LEFT"));
        binding.titleView.setText(texts.title());
        binding.subtitleView.setText(texts.subtitle());
        binding.actionButton.setVisible(false);
        return editor;
    }

    public DocumentEditPresenter(PushFallbackHandler tabletJobParser1) {
        super(tabletJobParser1);
        // The screen's view state is sent as document events (app.presentation.events.DocumentEvent).
        eventFactory = new app.mapping2.EventFactory(18);
    }
}
