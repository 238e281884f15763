/*
 * One screen class serves three modes, picked by the int it is given. Mode 0 shows an info page
 * with the driver's ladder levels, mode 1 a form for choosing the default navigation app, and
 * every other value a Stripe setup modal. Each lifecycle method (inject, onStart, createView,
 * handleEvent) switches on mode. The primary and secondary fields carry the dependencies that
 * inject stored for that mode, so inject must run once the mode is set, before onStart or
 * createView read them. In every mode, ordinal 0 of the incoming action closes the screen. The
 * other ordinals open screens, write a preference or send a server request, and their
 * subscriptions are kept in disposables.
 */
package app.driver;

import app.tasks2.ActionRunner;
import app.core.EventRelay;
import app.binding.form.FormBinding;
import app.binding.info.InfoBinding;
import app.support.SwitchingCallback;
import app.clock.Clock;
import app.common.PresenterAction;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.data.InterceptorRegistry;
import app.data.ProfileRepository;
import app.messages.ApiStripeConnectLinkRequest;
import app.localization.LocalizedText;
import app.logging.TaggedWrapper;
import app.init.AppCallback;
import app.map.MapHelper;
import ui.actions.AboutAction;
import ui.actions.ActionEvent19;
import ui.actions.ActionEvent30;
import ui.actions.ActionEvent34;
import ui.actions.ProviderAction;
import ui.actions.StripeSetupAction;
import app.messaging2.ActivityNavigator;
import app.messaging2.CallbackAdapter;
import app.messaging2.ResponseMapper;
import app.messaging2.ResultCallbackAdapter;
import app.messaging2.ScreenFactory;
import app.messaging2.ScreenPresenter;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.provider.ServiceGraph;
import app.resources.ResourceHolder;
import app.signin.ViewAction;
import app.tasks.CallbackTask;
import app.tasks.PreferenceHolder;
import app.pix.keyregistration.BiFunctionAdapter;
import app.encoding.EncoderAdapter;
import app.usecase.RequestUseCase;
import app.view.ControllerProvider;
import app.view.ModalBinding;
import app.viewstate.ModalFlag;
import app.viewstate.ViewFlag;
import app.ui.overlay.BufferedPresenter;
import app.ui.overlay.SwitchFunction;
import java.util.Optional;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class ModalPresenter extends BaseScreen {
    /**
     * These are the mode's dependencies, set by inject: in mode 0 a ScreenPresenter here and a
     * MapHelper in secondary, in mode 1 an EncoderAdapter and the form's ControllerProvider, and
     * in any other mode a ScreenPresenter and a RequestUseCase. Each method casts them back by
     * mode, so reading them before inject fails the cast.
     */
    public Object primary;
    public Object secondary;
    /**
     * Mode selects the branch in every switch here: 0 and 1 have their own cases, and any other
     * value, such as 2 or -1, takes the default Stripe branch.
     */
    public final int mode;
    /**
     * Set once the mode is: BaseScreen's constructor injects before it (mode still 0), so that
     * first inject is skipped and the constructors inject again for their mode.
     */
    public boolean modeSet;
    /** The ladder page's levels (mode 0: app.messages.LadderLevel, lowest first) and its view once made. */
    public java.util.List levels = java.util.Collections.emptyList();
    public ControllerProvider ladderView;

    /**
     * Any int is accepted as the mode; the inject call here is the one that fills the fields,
     * since modeSet is now true.
     */
    public ModalPresenter(PushFallbackHandler fallbackHandler, int mode) {
        super(fallbackHandler);
        // The mode is set right after the super constructor runs.
        this.mode = mode;
        modeSet = true;
        inject();
    }

    @Override
    public final void handleEvent(LabeledValue labeledValue) {
        // The mode decides which event type labeledValue is cast to, so an event of another mode's
        // type throws ClassCastException.
        int flag = mode;
        CompositeDisposable disposable = disposables;
        switch (flag) {
            case 0: {
                AboutAction action = (AboutAction) ((ActionEvent30) labeledValue).type;
                int ordinal = action.ordinal();
                // Ordinal 0 closes and ordinal 1 opens a further screen through the
                // ScreenPresenter; any other ordinal is ignored.
                if (ordinal == 0) {
                    this.close();
                    return;
                }
                if (ordinal == 1) {
                    ScreenPresenter screenPresenter = (ScreenPresenter) this.primary;
                    ScreenFactory nullable = new ScreenFactory(screenPresenter, 20);
                    ActivityNavigator nav = new ActivityNavigator(screenPresenter, 26);
                    // The stream from open is subscribed at once, and its Disposable goes into
                    // disposables with the screen's other subscriptions.
                    Disposable result = screenPresenter.open(this, nullable, nav).subscribe();
                    disposable.addAll(result);
                    return;
                }
                return;
            }
            case 1: {
                ActionEvent34 event = (ActionEvent34) labeledValue;
                ProviderAction action = (ProviderAction) event.type;
                int ordinal = action.ordinal();
                if (ordinal == 0) {
                    this.close();
                    return;
                }
                if (ordinal == 1) {
                    EncoderAdapter wrapper = (EncoderAdapter) primary;
                    // event.value is a pair whose first element is the tapped Candidate; only its
                    // location is written.
                    app.candidates.Candidate event1 = (app.candidates.Candidate) ((util.tuple.Pair2) event.value).first;
                    PreferenceHolder manager = ((ProfileRepository) wrapper.repository).store;
                    // The tapped list item pairs the app (its package name) with whether it is the chosen one.
                    io.reactivex.rxjava3.functions.Action task = () -> manager.preferences.putString("default_navigation_app", (String) event1.location);
                    // fromAction defers the preference write until the subscribe below, where it
                    // runs on the subscribing thread. action1 runs only after the write returns;
                    // an exception from the write goes to ON_ERROR_MISSING instead.
                    Completable result = Completable.fromAction(task);
                    PresenterAction action1 = new PresenterAction(this, 11);
                    Consumer scheduler = Functions.ON_ERROR_MISSING;
                    CallbackCompletableObserver disposOut = new CallbackCompletableObserver(scheduler, action1);
                    result.subscribe(disposOut);
                    disposable.addAll(disposOut);
                    return;
                }
                return;
            }
            default: {
                StripeSetupAction action = (StripeSetupAction) ((ActionEvent19) labeledValue).type;
                int ordinal = action.ordinal();
                if (ordinal == 0) {
                    this.close();
                    return;
                }
                // Ordinal 1 sends the Stripe link request below, ordinal 2 raises the
                // contact-manager notification, and ordinals 3 and above do nothing.
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        this.signal(ViewFlag.SHOW_CONTACT_MANAGER_NOTIFICATION);
                    }
                    return;
                }
                // Progress is switched on before the request is sent.
                this.emit(ViewFlag.SHOW_PROGRESS, Boolean.TRUE);
                RequestUseCase useCase = (RequestUseCase) this.secondary;
                EventRelay provider = ((InterceptorRegistry) useCase.registry).service.client;
                ApiStripeConnectLinkRequest message = new ApiStripeConnectLinkRequest();
                Single obs = provider.api.send(message);
                SwitchFunction nullable1 = new SwitchFunction(25);
                // After these two mapping steps the value must be a String, because
                // OnboardingModeListener's apply casts it to one to open the next screen.
                Single mapped = obs.map(nullable1);
                ResponseMapper lambda1 = new ResponseMapper(4);
                mapped = mapped.map(lambda1);
                AppCallback callback1 = new AppCallback(useCase, 9);
                // doOnError passes the error to the use case's callback and lets it continue
                // downstream, so the final observer still receives it.
                mapped = mapped.doOnError(callback1);
                Maybe obs2 = mapped.toMaybe();
                ModalCallback listener = new ModalCallback(this, 0);
                // doOnEvent fires on success, error and empty alike, so ModalCallback kind 0 runs
                // whatever the request's outcome.
                Maybe callback2 = obs2.doOnEvent(listener);
                OnboardingModeListener listener2 = new OnboardingModeListener(this, 2);
                // For a value, OnboardingModeListener kind 2 takes its default branch: it opens a
                // screen named by that String through the ScreenPresenter in primary, and the
                // Completable it returns becomes this step's result.
                Completable result1 = callback2.flatMapCompletable(listener2);
                ModalCallback nav1 = new ModalCallback(this, 1);
                Consumer scheduler1 = Functions.ON_ERROR_MISSING;
                // ModalCallback kind 1 runs once the Completable from open completes; an error
                // anywhere upstream ends at ON_ERROR_MISSING instead.
                CallbackCompletableObserver disposOut1_ = new CallbackCompletableObserver(scheduler1, nav1);
                result1.subscribe(disposOut1_);
                disposable.addAll(disposOut1_);
            }
        }
    }

    @Override
    public void onStart() {
        // Modes 0 and 1 call super.onStart themselves and return, while any other mode reaches
        // only the call after the switch, so the base start runs once in each mode.
        int flag = mode;
        CompositeDisposable disposable = disposables;
        switch (flag) {
            case 0: {
                super.onStart();
                Observable updates = ((MapHelper) this.secondary).updates();
                SwitchingCallback outInner = new SwitchingCallback(this, 24);
                Consumer scheduler = Functions.ON_ERROR_MISSING;
                // The observer has no error handler of its own, so an error from updates ends at
                // ON_ERROR_MISSING and stops this subscription.
                LambdaObserver disposOut = new LambdaObserver(outInner, scheduler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                updates.subscribe(disposOut);
                disposable.addAll(disposOut);
                // The ladder's levels (the session's last DriverLadder, CallbackAdapter kind 5) are the page's rows.
                disposable.add(getViewModel().ladderState.subject.map(new CallbackAdapter(5)).subscribe(this::showLevels));
                return;
            }
            case 1: {
                super.onStart();
                EncoderAdapter wrapper = (EncoderAdapter) primary;
                ProfileRepository manager = (ProfileRepository) wrapper.repository;
                Single identityObs = manager.remote.fetch();
                Maybe data = manager.cached();
                CallbackAdapter nullable = new CallbackAdapter(7);
                // zip waits for both sources. The cached Maybe is mapped and defaulted to
                // Optional.empty(), so with nothing cached zip still emits once the remote fetch
                // succeeds. A failed fetch ends the whole Single with an error.
                Single mergedValue = Single.zip(identityObs, data.map(nullable).defaultIfEmpty(Optional.empty()), new ResultCallbackAdapter(7));
                SwitchingCallback onResultChanged = new SwitchingCallback(this, 25);
                Consumer scheduler1 = Functions.ON_ERROR_MISSING;
                // This subscribe returns its Disposable directly, and it joins the others in
                // disposables.
                disposable.addAll(mergedValue.subscribe(onResultChanged, scheduler1));
                return;
            }
        }
        super.onStart();
    }

    @Override
    public final void inject(ServiceGraph serviceGraph) {
        // Without this guard the constructor-time call would run the mode 0 branch for every
        // screen.
        if (!modeSet) {
            return;
        }
        int f = mode;
        switch (f) {
            case 0: {
                ScreenPresenter screenPresenter = ((TaggedWrapper) serviceGraph.presenterSource).screenPresenter();
                // checkNotNullFromComponent throws NullPointerException when the graph yields
                // null, so a missing presenter fails here instead of later in handleEvent.
                Preconditions.checkNotNullFromComponent(screenPresenter);
                this.primary = screenPresenter;
                MapHelper mapHelper = serviceGraph.mapHelper();
                this.secondary = mapHelper;
                break;
            }
            case 1: {
                // Mode 1 builds its whole view here rather than in createView, so the form's
                // title, listener and row binder are in place before createView hands the
                // controller back.
                this.primary = new EncoderAdapter((ProfileRepository) serviceGraph.profileRepositoryProvider.get(), 0);
                // orderInfo comes from the parent graph, not from serviceGraph itself.
                OrderInfo labeled = ((ServiceGraph) serviceGraph.parent).orderInfo();
                Preconditions.checkNotNullFromComponent(labeled);
                ControllerProvider controllerProvider = new ControllerProvider(labeled, 12);
                FormBinding formBinding = (FormBinding) controllerProvider.binding;
                formBinding.title.setValue(controllerProvider.texts().formTitle());
                formBinding.listener.setListener(new Clock(controllerProvider, 13));
                // Each app's row (the app paired with whether it is the one chosen) shows its name, the chosen one selected.
                formBinding.listener.setBinder((java.util.function.BiConsumer<Object, Object>) (row, item) -> {
                    util.tuple.Pair2 choice = (util.tuple.Pair2) item;
                    ((app.driver.ViewSlot.TextRow) row).show(((app.candidates.Candidate) choice.first).name, null);
                    ((app.driver.ViewSlot.TextRow) row).itemView.setSelected((Boolean) choice.second);
                });
                this.secondary = controllerProvider;
                break;
            }
            default: {
                InterceptorRegistry registry = (InterceptorRegistry) serviceGraph.interceptorRegistryProvider.get();
                // The Stripe mode wraps the registry in a new RequestUseCase, and handleEvent
                // later reaches the API client through that registry's service.
                this.secondary = new RequestUseCase(registry);
                ScreenPresenter screenPresenter = ((TaggedWrapper) serviceGraph.presenterSource).screenPresenter();
                Preconditions.checkNotNullFromComponent(screenPresenter);
                this.primary = screenPresenter;
            }
        }
    }

    @Override
    public final BasePresenter createView(OrderInfo info) {
        int flag = mode;
        switch (flag) {
            case 0: {
                ControllerProvider controller = new ControllerProvider(info, 10);
                LocalizedText localizedText = controller.texts();
                InfoBinding binding = (InfoBinding) controller.binding;
                BufferedPresenter icon = binding.navigationIcon;
                ResourceHolder resources = controller.resources;
                icon.setValue(resources.icon("ARROW_LEFT"));
                binding.text.setValue(localizedText.infoText());
                binding.action.setAction(new ViewAction(6, controller, resources));
                // ladderView must be set before showLevels runs, since showLevels skips the rows
                // while it is null. This call then shows any levels that arrived before the view
                // existed, or else the initial empty list.
                this.ladderView = controller;
                showLevels(levels);
                return controller;
            }
            case 1: {
                // Returns the controller prepared in inject; calling this before injection
                // fails the cast or returns null.
                ControllerProvider controller = (ControllerProvider) secondary;
                return controller;
            }
            default: {
                // In the Stripe mode every text on the modal comes from the controller's
                // LocalizedText, and the back icon is the left arrow.
                ControllerProvider controller = new ControllerProvider(info, 0);
                ModalBinding binding = (ModalBinding) controller.binding;
                binding.navigationIcon.setValue(controller.resources.icon("ARROW_LEFT"));
                LocalizedText localizedText = controller.texts();
                binding.title.setValue(localizedText.modalTitle());
                binding.message.setValue(localizedText.modalMessage());
                binding.button.setValue(localizedText.modalButton());
                binding.alreadyHaveButton.setValue(localizedText.getStripeAccountExistsLabel());
                return controller;
            }
        }
    }

    /** Shows the ladder's levels (mode 0), a row a level, once the page's view is made. */
    public final void showLevels(Object levels) {
        // The list is stored even without a view, so createView can replay it later; a value that
        // is not a List throws ClassCastException.
        this.levels = (java.util.List) levels;
        if (ladderView != null) {
            app.screens.ItemsPresenter rows = ((InfoBinding) ladderView.binding).levels;
            // Each call builds a new LadderRow data source over the localized texts and the list,
            // then sets the same list as the items.
            rows.setDataSource(new ladder.LadderRow(ladderView.texts(), this.levels));
            rows.setItems(this.levels);
        }
    }

    public ModalPresenter(PushFallbackHandler fallbackHandler, boolean showOnboarding) {
        super(fallbackHandler);
        // This constructor always yields mode 1; inject runs before eventFactory is replaced and
        // before the two flags are emitted.
        this.mode = 1;
        modeSet = true;
        inject();
        // The form's chrome flags (ModalFlag) go to its view as the component events they are.
        this.eventFactory = (java.util.function.BiFunction<Object, Object, Object>) (flag, value) -> new app.events.ComponentEventPayload((Enum) flag, value);
        // Both flags get the same value, so they are always on or off together.
        this.emit(ModalFlag.SHOW_BACK_AS_CROSS, showOnboarding);
        this.emit(ModalFlag.SHOW_ONBOARDING, showOnboarding);
    }
}
