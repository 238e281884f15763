/*
 * Presents the notification center list. injectDependencies builds the list view, the notification
 * watcher and the screen presenter, which subscribe and handleAction then use. subscribe re-reads
 * the list on each store insertion or deletion through switchMap, so a newer change disposes the
 * pending read, and then starts a sync of queued updates behind a progress indicator. Actions
 * close the screen, open a notification, archive one remotely and then in the local cache, or
 * repeat the queued sync.
 */
package app.support;

import app.analytics.Analytics;
import app.api.Identifier;
import app.binding.BoundFunction;
import app.bridge.TaskAction;
import app.cache.CacheAction;
import app.cache.NotificationCache;
import app.clicks.NotificationClickListener;
import app.connection.PushFallbackHandler;
import app.di.AppComponent;
import app.factory2.ActivityLauncher;
import app.factory2.FlagSupplier;
import app.flow.ScreenBinding;
import app.resources.ResourceHolder;
import app.logging.TaggedWrapper;
import app.messages.ClientUpdateNotificationAction;
import app.messages.MessageReadState;
import app.messaging2.ScreenPresenter;
import app.notificationui.NotificationListBinding;
import app.notifications.NotificationDetails;
import app.presentation.events.ProgressNotificationEvent;
import app.provider.ServiceGraph;
import app.progress.ProgressHandler;
import app.remote.NotificationApi;
import app.controller.BasePresenter;
import app.signin.FlowPresenter;
import app.store.NotificationStore;
import app.tasks2.MeasurementService;
import app.tasks2.ServiceFunction;
import app.tasks2.ServiceMapper;
import app.model.OrderInfo;
import app.model.LabeledValue;
import app.view.ToolbarView;

import ui.event.NotificationListAction;
import ui.event.NotificationListEvent;

import java.util.Objects;
import java.util.TreeSet;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class NotificationCenterPresenter extends FlowPresenter {

    /**
     * Built once in injectDependencies and returned unchanged by createView.
     */
    public ScreenBinding view;
    /**
     * Watcher whose value is read as the MeasurementService holding the notification store and
     * local cache.
     */
    public AppComponent loader;
    public ScreenPresenter interactor;

    @Override
    public final void handleAction(LabeledValue action) {
        LabeledValue listAction = (NotificationListEvent) action;
        Enum type = listAction.type;
        Object payload = listAction.value;
        // Ordinal 0 closes, 1 opens the notification, 2 archives the given id and 3 reruns the
        // queued sync; other ordinals do nothing.
        int ordinal = ((NotificationListAction) type).ordinal();
        if (ordinal != 0) {
            CompositeDisposable subscriptions = disposables;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        return;
                    }
                    showQueuedUpdateDialog();
                    return;
                }
                AppComponent module = loader;
                Identifier id = (Identifier) payload;
                MeasurementService service = (MeasurementService) module.value;
                NotificationApi api = service.store.api;
                ClientUpdateNotificationAction update = new ClientUpdateNotificationAction(id, MessageReadState.ARCHIVE);
                // The remote ARCHIVE update runs first, and CacheAction kind 0 on the local cache
                // runs only after it completes, so a failed call skips the local step.
                TaskAction archive = new TaskAction(26, api, update);
                Completable remote = Completable.fromAction(archive);
                NotificationCache cache = service.localSource;
                CacheAction removal = new CacheAction(cache, id, 0);
                subscriptions.addAll(remote.andThen(Completable.fromAction(removal)).subscribe());
                return;
            }
            Analytics.logEvent("Notification_OpenFromCenter");
            ScreenPresenter presenter = interactor;
            NotificationDetails details = (NotificationDetails) payload;
            // The launch runs with a FlagSupplier over the details and an ActivityLauncher, and
            // its subscription is kept in disposables.
            subscriptions.addAll(presenter.launch(this, new FlagSupplier(presenter, details, 1), new ActivityLauncher(presenter, 14)).subscribe());
            return;
        }
        finish();
    }

    @Override
    public final void injectDependencies() {
        AppComponent component = getHost().component;
        OrderInfo resources = ((ServiceGraph) component.parent).getTokenProvider();
        Preconditions.checkNotNullFromComponent(resources);
        ScreenBinding binding = new ScreenBinding(resources, 6);
        NotificationListBinding views = (NotificationListBinding) binding.binding;
        ToolbarView toolbar = views.toolbar;
        ResourceHolder icons = binding.icons;
        toolbar.setValue(icons.icon("ARROW_LEFT"));
        views.toolbar.setTitle(binding.strings.get().back());
        views.titleView.setValue(binding.text().notificationsTitle());
        views.actionButton.setOnClick(new NotificationClickListener(binding, 17));
        views.iconView.setValue(icons.icon("NOTIFICATIONS"));
        views.messageView.setValue(binding.text().notificationsEmpty());
        view = binding;
        loader = ((ServiceGraph) component.parent).createWatcher();
        interactor = ((TaggedWrapper) component.screenModule).screenPresenter();
    }

    @Override
    public final void subscribe() {
        super.subscribe();
        MeasurementService service = (MeasurementService) loader.value;
        NotificationStore store = service.store;
        PublishSubject insertions = store.insertions;
        PublishSubject deletions = store.deletions;
        // Throws a NullPointerException with the message "other is null" when the deletions
        // subject is null, before merge is reached.
        Objects.requireNonNull(deletions, "other is null");
        // Each insertion or deletion switches to a new inner stream from ServiceFunction kind 1,
        // disposing the previous one; ServiceMapper kind 2 runs when the merged stream ends or is
        // disposed.
        Observable merged = Observable.merge(insertions, deletions).switchMap(new ServiceFunction(service, 1));
        ServiceMapper mapper = new ServiceMapper(service, 2);
        Observable mapped = merged.doFinally(mapper);
        NotificationListHandler handler = new NotificationListHandler(this, 0);
        Consumer errorConsumer = Functions.ON_ERROR_MISSING;
        LambdaObserver observer = new LambdaObserver(handler, errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        mapped.subscribe(observer);
        Disposable[] observers = {observer};
        disposables.addAll(observers);
        // The queued sync starts right after the list subscription, so the progress indicator
        // shows as soon as the screen subscribes.
        showQueuedUpdateDialog();
    }

    public final void showQueuedUpdateDialog() {
        // Show number of updates left
        setState(ProgressNotificationEvent.SHOW_PROGRESS, Boolean.TRUE);
        MeasurementService service = (MeasurementService) loader.value;
        // The queue size is read once, when this method runs, from the local index's TreeSet; with
        // 3 entries the Single emits 3 and BoundFunction kind 6 on the store turns it into the
        // sync Completable.
        Single queueSize = Single.just(((TreeSet) service.localSource.index.entries).size());
        NotificationStore store = service.store;
        BoundFunction sync = new BoundFunction(store, 6);
        Completable syncAll = queueSize.flatMapCompletable(sync);
        // ProgressHandler kind 28 runs on completion, error or disposal, pairing with the
        // SHOW_PROGRESS true set above.
        ProgressHandler onComplete = new ProgressHandler(this, 28);
        Disposable[] subscriptions = {syncAll.doFinally(onComplete).subscribe()};
        disposables.addAll(subscriptions);
    }

    @Override
    public final BasePresenter createView(OrderInfo resources) {
        // Returns the binding built in injectDependencies and ignores the resources passed in;
        // before injection it is null.
        return view;
    }

    /**
     * Only hands the flow actions to the base class and sets the screen style; dependencies arrive
     * later through injectDependencies.
     */
    public NotificationCenterPresenter(PushFallbackHandler flowActions) {
        super(flowActions);
        // The inbox's events, as its view (ScreenBinding kind 6) takes them.
        screenStyle = new app.mapping2.EventFactory(10);
    }
}
