/*
 * Drives the driver registration documents screen. The constructor posts the help, back, edit and
 * save modes. initState fetches the help flow and builds the BaseViewDelegate from the model and
 * filter stores, and both save and isOptionEnabled read that delegate. handleEvent handles back,
 * close, save and help itself and passes every other action to the base presenter. bindDocuments
 * posts the documents together with whether saving is allowed.
 */
package app.driver;

import app.tasks2.ActionRunner;
import app.analytics.Analytics;
import app.api.ContactInfo;
import app.support.SwitchingCallback;
import app.checks.Preconditions;
import app.connection.PushFallbackHandler;
import app.di.FeatureComponent;
import app.form.field.EditorPresenter;
import app.filters.FilterItem;
import app.messaging2.ActivityNavigator;
import app.messaging2.GetInTouchScreenFactory;
import app.messaging2.ScreenPresenter;
import app.util.FlowFlags;
import app.messages.TripConfig;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.presentation.events.DocumentEvent;
import app.provider.ServiceGraph;
import app.regions.LocationUtils;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally;
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.storage.FilterStore;
import app.storage.ModelStore;
import app.support.BaseSupportPresenter;
import app.controller.BasePresenter;
import app.ui.contract.ScreenTransition;
import ui.event.DocumentAction;
import app.ui.event.DocumentActionEvent;
import app.ui3.BaseViewDelegate;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class RegistrationScreenPresenter extends BaseSupportPresenter {
    /**
     * When true, back asks for logout confirmation instead of leaving, and the back button is
     * drawn as a cross.
     */
    public final boolean confirmLogout;
    public ScreenPresenter helpFlow;
    /**
     * Picks the transition when no override is set. Back clears it before leaving, so the exit
     * plays LEFT_TO_RIGHT.
     */
    public boolean rightToLeft;
    /** The screen's form (viewDelegate, set in initState) under the name the save step reads it by (ActionRunner kind 2). */
    public Object lifecycleHelper;

    /**
     * z sets edit mode, z2 sets confirmLogout and the cross-shaped back button, and z3 sets save
     * mode.
     */
    public RegistrationScreenPresenter(PushFallbackHandler pushFallbackHandler, boolean z, boolean z2, boolean z3) {
        super(pushFallbackHandler);
        // The documents' events, as the documents screen makes them (DocumentEditPresenter).
        eventFactory = new app.mapping2.EventFactory(18);
        this.confirmLogout = z2;
        // Help is offered only when the driver's location is supported and the trip config is not
        // yet marked registered.
        Boolean valueOf = Boolean.valueOf(LocationUtils.isSupported(getSession().location) && !((TripConfig) getSession().ordersState).registered);
        post(DocumentEvent.SHOW_HELP, valueOf);
        post(DocumentEvent.SHOW_BACK_AS_CROSS, Boolean.valueOf(z2));
        post(DocumentEvent.SET_EDIT_MODE, Boolean.valueOf(z));
        post(DocumentEvent.SET_SAVE_MODE, Boolean.valueOf(z3));
    }

    @Override
    public final void handleEvent(LabeledValue labeledValue) {
        int ordinal = ((DocumentAction) ((DocumentActionEvent) labeledValue).type).ordinal();
        // Ordinal 0 is back.
        if (ordinal == 0) {
            if (this.confirmLogout) {
                emit(DocumentEvent.CONFIRM_LOGOUT);
                return;
            } else {
                this.rightToLeft = false;
                refresh();
                return;
            }
        }
        // Ordinal 10 closes the router directly and skips refresh.
        if (ordinal == 10) {
            this.router.close();
            return;
        }
        if (ordinal == 11) {
            // For ordinal 11, CompletablePeek runs SwitchingCallback kind 22 on subscribe, before
            // the save does its work. ActionRunner kind 8 runs after completion, error or dispose.
            // Errors from the bare subscribe() go to the RxJavaPlugins error handler.
            Completable pendingRequestR = ((BaseViewDelegate) this.viewDelegate).save();
            SwitchingCallback switchingCallback = new SwitchingCallback(this, 22);
            Completable pendingRequestX = RxJavaPlugins.onAssembly(new CompletablePeek(pendingRequestR, switchingCallback, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION));
            ActionRunner actionRunner = new ActionRunner(this, 8);
            this.subscriptions.addAll(RxJavaPlugins.onAssembly(new CompletableDoFinally(pendingRequestX, actionRunner)).subscribe());
            return;
        }
        if (ordinal != 13) {
            super.handleEvent(labeledValue);
            return;
        }
        // Ordinal 13 sets the global help flag, logs the tap and opens the help flow for the
        // driver's location.
        FlowFlags.helpOpened = true;
        Analytics.logEvent("DriverRegistration_NeedHelp_Tap");
        ScreenPresenter helpFlow = this.helpFlow;
        ContactInfo location = getSession().location;
        this.subscriptions.addAll(helpFlow.open(this, new GetInTouchScreenFactory(helpFlow, location, 1), new ActivityNavigator(helpFlow, 9)).subscribe());
    }

    @Override
    public final void initState() {
        ServiceGraph serviceGraph = getSession().serviceGraph;
        ScreenPresenter flow = ((FeatureComponent) serviceGraph.features).helpFlow();
        Preconditions.checkNotNull(flow);
        this.helpFlow = flow;
        ServiceGraph graph = (ServiceGraph) serviceGraph.owner;
        ModelStore modelStore = (ModelStore) graph.loader.get();
        Preconditions.checkNotNull(modelStore);
        FilterStore filterStore = (FilterStore) graph.resolver.get();
        Preconditions.checkNotNull(filterStore);
        this.viewDelegate = new BaseViewDelegate(modelStore, filterStore);
        this.lifecycleHelper = this.viewDelegate;
    }

    @Override
    public final boolean isOptionEnabled(String str) {
        // Looks up the filter entry by name in the model's map; str is expected to be one of its
        // keys.
        return ((FilterItem) ((LinkedHashMap) ((ModelStore) ((BaseViewDelegate) this.viewDelegate).model).state.entries).get(str)).item.enabled;
    }

    @Override
    public final void bindDocuments(Collection collection) {
        post(DocumentEvent.SHOW_DOCUMENTS, collection);
        // Save is enabled or disabled again each time documents are bound, so the button follows
        // the current document state.
        Boolean bool = ((BaseViewDelegate) this.viewDelegate).canSave(true);
        post(DocumentEvent.ENABLE_SAVE, bool);
    }

    @Override
    public final BasePresenter createScreen(OrderInfo orderInfo) {
        return new EditorPresenter(orderInfo, 0);
    }

    @Override
    public final ScreenTransition getDirection() {
        // A set directionOverride always wins over rightToLeft.
        ScreenTransition screenTransition = this.directionOverride;
        if (screenTransition != null) {
            return screenTransition;
        }
        return this.rightToLeft ? ScreenTransition.RIGHT_TO_LEFT : ScreenTransition.LEFT_TO_RIGHT;
    }
}
