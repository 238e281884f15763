/*
 * Runs the screen where the driver widens or narrows the working radius and saves it. inject gets
 * the RadiusSearchController and links it to the stored radius settings. onStart subscribes to
 * locations, the radius stream and two RadiusCheck flags for the step buttons. handleEvent starts
 * or cancels a radius search, keeping at most one tracked in radiusRequest. It also saves the
 * current radius when it differs from the stored one. After a save completes, ActionRunner 20
 * triggers refresh, which leaves the screen. onStop stops the radius controller.
 */
package app.driver;

import app.result.ResultUtils;
import app.controller.BasePresenter;
import app.provider.ServiceGraph;
import app.mapview.MapLayerController;
import app.messages.ConfigValue;
import app.messages.WorkingRadiusSettings;
import app.modal.RadiusCheck;
import app.encoding.RadiusSearchController;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.profile.ProfileStore;
import app.connection.PushFallbackHandler;
import app.radius.StepButtonHandler;
import app.radius.WorkingRadiusBinding;
import app.radius.RadiusViews;
import app.route.RadiusController;
import app.settings.SettingsInteractor;
import app.tasks2.ActionRunner;
import app.core.util.BaseHandler;
import app.widget.PresenterCallback;
import app.widget.StepButton;
import ui.actions.WorkingRadiusAction;
import ui.actions.WorkingRadiusActionEvent;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class WorkingRadiusPresenter extends BaseScreen {
    
    /**
     * Built in the constructor; onStop marks it stopped and drops its subscriptions.
     */
    public final RadiusController radiusController;
    public RadiusSearchController radiusConfig;
    /**
     * Holds the search started last; it is closed before a new search starts, and on events 2 and
     * 4.
     */
    public Disposable radiusRequest;
    
    public WorkingRadiusPresenter(PushFallbackHandler handler) {
        super(handler);
        this.eventFactory = new PairFactory(6);
        this.radiusController = new RadiusController();
    }
    
    @Override
    public final void inject(ServiceGraph root) {
        this.radiusConfig = root.workingRadius();
        // The stored profile the save compares against and writes to (RadiusSearchController.settings).
        this.radiusConfig.settings = root.radiusSettings;
    }
    
    @Override
    public final void handleEvent(LabeledValue value) {
        WorkingRadiusActionEvent act = (WorkingRadiusActionEvent)value;
        int ordinal = ((WorkingRadiusAction)act.type).ordinal();
        switch(ordinal) {
            case 0:
                finish();
                break;
            case 1:
                BaseHandler.closeQuietly(this.radiusRequest);
                // Search 1 and search 3 differ only in the argument passed (1 or 2).
                this.radiusRequest = (Disposable) this.radiusConfig.searchRadius(1).subscribe();
                break;
            case 2:
            case 4:
                BaseHandler.closeQuietly(this.radiusRequest);
                break;
            case 3:
                BaseHandler.closeQuietly(this.radiusRequest);
                this.radiusRequest = (Disposable) this.radiusConfig.searchRadius(2).subscribe();
                break;
            case 5: 
                // Saves the entered radius only when it differs from the stored one.
                RadiusSearchController search = this.radiusConfig;
                BehaviorSubject radiusSubject = search.radiusSubject;
                long param;
                // An empty subject counts as 0. If the stored radius differs, that 0 reaches the
                // positive-number check below and the save fails.
                if(radiusSubject.getValue() != null) {
                    param = (Long)radiusSubject.getValue();
                } else {
                    param = 0L;
                }
                SettingsInteractor settings = search.settings;
                ProfileStore profile = settings.repository.store.profile;
                Completable actionSetRadius;
                // The stored radius comes from the profile settings, with the config default as
                // the fallback. Equal values skip saving entirely.
                if(param != ResultUtils.resolveRadius((WorkingRadiusSettings)profile.radiusSettings, ((ConfigValue)profile.config).defaultWorkingRadius.longValue())) {
                    ProfileStore targetProfile = settings.repository.store.profile;
                    if(param <= 0L) {
                        Throwable error = new Throwable("Radius should be positive number.");
                        // This error reaches RxJava's global handler through ON_ERROR_MISSING, so
                        // ActionRunner 20 does not run and the screen stays open.
                        actionSetRadius = Completable.error(error);
                    } else {
                        // The settings are copied so the stored object is not changed before
                        // saveRadiusSettings; only the radius differs.
                        WorkingRadiusSettings updated = ((WorkingRadiusSettings)targetProfile.radiusSettings).copy();
                        updated.radius = param;
                        actionSetRadius = targetProfile.saveRadiusSettings(updated);
                    }
                } else {
                    // Completes at once, so an unchanged radius still leaves the screen through
                    // ActionRunner 20.
                    actionSetRadius = Completable.complete();
                }
                ActionRunner runner = new ActionRunner(this,20);
                CallbackCompletableObserver observer = new CallbackCompletableObserver(Functions.ON_ERROR_MISSING, runner);
                actionSetRadius.subscribe(observer);
                Disposable[] disposablesToAdd = new Disposable[1];
                disposablesToAdd[0] = observer;
                this.disposables.addAll(disposablesToAdd);
                break;
            default:
                return;
        }
    }
    
    /** The radius is saved (or was unchanged): the screen is left (ActionRunner 20). */
    @Override
    public final void refresh() {
        finish();
    }

    @Override
    public final BasePresenter createView(OrderInfo info) {
        WorkingRadiusBinding binding = new WorkingRadiusBinding(info,1);
        RadiusViews view = (RadiusViews)binding.view;
        view.title.setContent(binding.localization.current().workingRadiusTitle());
        StepButton decreaseButton = view.decreaseButton;
        // Each step button gets separate click and hold handlers, kinds 0 to 3.
        decreaseButton.clickAction = new StepButtonHandler(binding, 0);
        decreaseButton.holdAction = new StepButtonHandler(binding, 1);
        StepButton increaseButton = view.increaseButton;
        increaseButton.clickAction = new StepButtonHandler(binding, 2);
        increaseButton.holdAction = new StepButtonHandler(binding, 3);
        return binding;
    }
    
    @Override
    public final void onStop() {
        super.onStop();
        MapLayerController rad = this.radiusController;
        rad.stopped = true;
        // The controller is marked stopped before its subscriptions are closed and cleared.
        BaseHandler.closeQuietly(rad.subscription);
        rad.subscriptions.clear();
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        // As a BehaviorSubject, it replays the latest location to this new subscriber at once.
        Observable locations = (BehaviorSubject)this.flow().locationTracker.locations;
        RadiusController controller = this.radiusController;
        GeocodeHandler handler = new GeocodeHandler(controller, 0);
        LambdaObserver locationObserver = new LambdaObserver(handler, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        locations.subscribe(locationObserver);
        // observeRadius is subscribed three times: once for the value and once for each button
        // flag.
        Observable radiusUpdates = this.radiusConfig.observeRadius();
        LambdaObserver radiusObserver = new LambdaObserver(new WorkingRadiusListener(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        radiusUpdates.subscribe(radiusObserver);
        RadiusSearchController increaseConfig = this.radiusConfig;
        Observable increaseSource = increaseConfig.observeRadius();
        RadiusCheck increaseCheck = new RadiusCheck(increaseConfig,2); 
        // distinctUntilChanged sends the enable event only when the flag changes, not on every
        // radius update.
        Observable increaseAllowed = increaseSource.map(increaseCheck).distinctUntilChanged();
        LambdaObserver increaseObserver = new LambdaObserver(new WorkingRadiusListener(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        increaseAllowed.subscribe(increaseObserver);
        RadiusSearchController decreaseConfig = this.radiusConfig;
        Observable decreaseSource = decreaseConfig.observeRadius();
        RadiusCheck decreaseCheck = new RadiusCheck(decreaseConfig,4); 
        Observable decreaseAllowed = decreaseSource.map(decreaseCheck).distinctUntilChanged();
        LambdaObserver decreaseObserver = new LambdaObserver(new WorkingRadiusListener(this, 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        decreaseAllowed.subscribe(decreaseObserver);
        Disposable[] arr = new Disposable[4];
        arr[0] = locationObserver;
        arr[1] = radiusObserver;
        arr[2] = increaseObserver;
        arr[3] = decreaseObserver;
        // All four observers go into disposables together.
        disposables.addAll(arr);
        PresenterCallback callback = new PresenterCallback(this,4);
        viewLifecycle.register(callback);
    }
}
