/*
 * Presents the sign-in connection state and answers its buttons. updateForState maps each
 * ConnectionState ordinal to a title, a text, a list of SessionAction buttons, a progress
 * indicator and the update-available switch. It sends these to the view as four StatusCommands and
 * records connectionState, downloadRequested, visible and updateRequired. handleEvent reads that
 * state when a button is pressed. It calls the SignInActions callbacks, subscribes to a logout or
 * switch-profile Completable, starts a download or update check through MessageSupplier, or
 * reconnects. statusListener is added only for ordinal 20 and is removed on Connected and in
 * onStop.
 */
package app.signin;

import app.api.AccountStatus;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally;
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer;
import app.config.ScreenOptions;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.driver.TimerObserver;
import app.filters.ErrorPredicate;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.handlers.StepHandler;
import app.i18n.Strings;
import app.listeners.ConnectionListener;
import app.model.LabeledValue;
import app.model.OrderInfo;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.prompt.SessionAction;
import io.reactivex.rxjava3.core.Completable;
import app.socket2.ClientConnectionManager;
import app.socket2.CommunicationClient;
import app.session2.ConnectionState;
import io.reactivex.rxjava3.internal.operators.single.SingleDefer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.util.TextJoiner;
import app.ui.command.StatusCommand;
import app.ui.command.TextPair;
import app.ui.contract.ScreenTransition;
import app.ui.event.StatusEvent;
import app.ui.event.StatusEventData;
import timing.DelayedTask;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SignInStatusController extends MessageFormatter {
    /**
     * Starts as LEFT_TO_RIGHT and becomes RIGHT_TO_LEFT before each navigation callback on
     * SignInActions; getLayoutDirection reports it.
     */
    public ScreenTransition layoutDirection = ScreenTransition.LEFT_TO_RIGHT;
    public final SignInActions actions;
    /**
     * Copied from statusText by update and passed to the downloader or to the update check;
     * updateForState alone leaves it unchanged.
     */
    public String message;
    public ConnectionState connectionState;
    /**
     * Reset to false for each non-null state and set only for ordinal 14, so the download and
     * update buttons start a download only while that state is shown.
     */
    public boolean downloadRequested;
    /**
     * The negation of showSwitch, so it is false only for ordinal 6 when the prompt is not
     * suppressed. Example: ordinal 4 gives showSwitch false, updateRequired true and a REQUIRED
     * check; ordinal 6 with skipUpdatePrompt false gives a RECOMMENDED check.
     */
    public boolean updateRequired;
    /**
     * True only when the button list holds SKIP, which happens for ordinal 6 alone; it gates
     * closing on StatusEvent ordinal 0 and in SignInStatusCallback.
     */
    public boolean visible;
    /**
     * Read once in the constructor, so a later change to the preference through the switch takes
     * effect only for a new controller.
     */
    public final boolean skipUpdatePrompt;
    /**
     * Given null, null when the state becomes Connected, and reset in onStop.
     */
    public final TimerObserver subscription;
    /**
     * Set when a logout or profile switch is started; while it is true, button ordinal 0 does
     * nothing.
     */
    public boolean inProgress;
    public final ConnectionListener statusListener = new ConnectionListener(this, 2);


    /** The text the sign-in manager gave with the state (set by the step before update). */
    public String statusText;

    /** A new sign-in state with its text: the text becomes the message (the download link of state 14), then the screen is rebuilt. */
    public final void update(ConnectionState state) {
        this.message = this.statusText;
        updateForState(state);
    }

    public final void updateForState(ConnectionState state) {
        ConnectionListener listener = this.statusListener;
        List actionList = null;
        String title = null;
        // Connected leaves connectionState and the view as they were: it only detaches the
        // listener and clears the timer observer.
        if (state == ConnectionState.Connected) {
            this.services.connection.listeners.remove(listener);
            this.subscription.update(null, null);
            return;
        }
        // A null state is stored but sends nothing to the view.
        this.connectionState = state;
        if (state != null) {
            Strings strings = this.localization.strings();
            // Cleared before the switch so that only ordinal 14 leaves it set.
            this.downloadRequested = false;
            SessionAction appUpdate = SessionAction.APP_UPDATE;
            SessionAction skip = SessionAction.SKIP;
            SessionAction login = SessionAction.LOGIN;
            SessionAction relogin = SessionAction.RELOGIN;
            SessionAction tryAgain = SessionAction.TRY_AGAIN;
            SessionAction logout = SessionAction.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE;
            String text = null;
            boolean showSwitch = false;
            boolean showProgress = false;
            // Cases follow the ConnectionState ordinal order; states with no case show no title, text
            // or buttons.
            switch (this.connectionState.ordinal()) {
                // The progress-only states (1, 15, 16, 19 and 21) leave actionList null, so
                // SHOW_OPERATIONS is sent null, whereas ordinal 9 sends an empty list.
                case 1:
                    title = strings.connectingTitle();
                    showProgress = true;
                    break;
                case 2:
                    // Account status ordinal 5 shows only the logout option without a title.
                    if (this.services.account.status.ordinal() != 5) {
                        title = strings.errorTitle();
                        text = strings.accessDeniedMessage();
                        actionList = Arrays.asList(logout, tryAgain);
                        break;
                    }
                    text = strings.accountMigratedMessage();
                    actionList = Arrays.asList(logout);
                    trigger(StatusCommand.SHOW_PROD_IMAGE);
                    break;
                case 3:
                    title = strings.errorTitle();
                    text = strings.logoutRequiredMessage();
                    actionList = Arrays.asList(logout);
                    break;
                case 4:
                    title = strings.updateRequiredTitle();
                    text = strings.updateRequiredMessage();
                    actionList = Arrays.asList(appUpdate);
                    break;
                case 5:
                    title = strings.connectionFailedTitle();
                    text = strings.connectionFailedMessage();
                    actionList = Arrays.asList(tryAgain);
                    break;
                case 6:
                    title = strings.updateAvailableTitle();
                    text = strings.updateAvailableMessage();
                    actionList = Arrays.asList(skip, appUpdate);
                    // The switch is shown unless the stored preference already asked not to show
                    // this prompt again.
                    showSwitch = !this.skipUpdatePrompt;
                    break;
                case 9:
                    title = strings.errorTitle();
                    text = strings.blockedMessage();
                    actionList = Collections.EMPTY_LIST;
                    break;
                case 10:
                    title = strings.errorTitle();
                    text = strings.profileErrorMessage();
                    actionList = Arrays.asList(logout, tryAgain);
                    break;
                case 11:
                    title = strings.sessionExpiredTitle();
                    text = strings.sessionExpiredMessage();
                    actionList = Arrays.asList(login);
                    break;
                case 12:
                    title = strings.redirectTitle();
                    text = strings.redirectMessage();
                    actionList = Arrays.asList(logout);
                    break;
                case 13:
                    title = strings.errorTitle();
                    text = strings.loginRequiredMessage();
                    actionList = Arrays.asList(login);
                    break;
                case 14:
                    title = strings.downloadAppTitle();
                    text = strings.downloadAppMessage();
                    actionList = Arrays.asList(logout, SessionAction.DOWNLOAD);
                    // Lets the download buttons in handleEvent choose a download from message over
                    // an update check.
                    this.downloadRequested = true;
                    break;
                case 15:
                case 16:
                    title = strings.pleaseWaitTitle();
                    showProgress = true;
                    break;
                case 17: {
                    title = strings.authErrorTitle();
                    text = strings.authErrorMessage();
                    String trace = this.connectionState.errorMessage;
                    // When the state carries an error message, it is appended after a blank line
                    // and the label "Trace: "; otherwise only the localized message shows.
                    if (trace != null) {
                        text = TextJoiner.concat(text, "\r\n\r\nTrace: ", trace);
                    }
                    actionList = Arrays.asList(logout, relogin);
                    break;
                }
                case 18: {
                    title = strings.serverErrorTitle();
                    text = strings.serverErrorMessage();
                    String trace = this.connectionState.errorMessage;
                    if (trace != null) {
                        text = TextJoiner.concat(text, "\r\n\r\nTrace: ", trace);
                    }
                    actionList = Arrays.asList(logout, relogin);
                    break;
                }
                case 19:
                case 21:
                    title = strings.loadingTitle();
                    showProgress = true;
                    break;
                case 20:
                    title = strings.disconnectedTitle();
                    actionList = Arrays.asList(SessionAction.RECONNECT_NOW);
                    // The listener is added each time this state is shown; it is removed on
                    // Connected and in onStop.
                    this.services.addConnectionListener(listener);
                    break;
                default:
                    break;
            }

            // Example: ordinal 6 lists SKIP and APP_UPDATE, so visible becomes true; ordinal 4
            // lists only APP_UPDATE, so it is false, and a null list also gives false.
            this.visible = actionList != null && actionList.contains(skip);
            this.updateRequired = !showSwitch;
            TextPair texts = new TextPair(1, title, text);
            // The view receives the texts first, then the progress flag, the buttons and the
            // switch.
            this.sendCommand(StatusCommand.SET_TEXTS, texts);
            this.sendCommand(StatusCommand.SHOW_PROGRESS, showProgress);
            this.sendCommand(StatusCommand.SHOW_OPERATIONS, actionList);
            this.sendCommand(StatusCommand.SHOW_UPDATE_AVAILABLE_SWITCH, showSwitch);
        }
    }

    @Override
    public final BasePresenter createView(OrderInfo orderInfo) {
        return this.createPresenter(new ObjectFactory(this, orderInfo, 24));
    }

    @Override
    public final ScreenTransition getLayoutDirection() {
        return this.layoutDirection;
    }

    public SignInStatusController(PushFallbackHandler fallbackHandler, SignInActions signInActions) {
        super(fallbackHandler);
        this.eventFactory = new ScreenOptions(16);
        this.actions = signInActions;
        this.subscription = new TimerObserver(this, this.services.getScheduler());
        // Boolean.parseBoolean yields true only for "true", ignoring case, so an absent or
        // different value keeps the switch shown for ordinal 6.
        this.skipUpdatePrompt = Boolean.parseBoolean(this.services.preferences.getString("app_update_available_do_not_show_more"));
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {
        super.onStop();
        // Detaching the listener and resetting the timer here applies whatever state is currently
        // shown.
        this.services.connection.listeners.remove(this.statusListener);
        DelayedTask task = this.subscription;
        if (task != null) {
            task.reset();
        }

    }

    @Override
    public final void handleEvent(LabeledValue labeledValue) {
        LabeledValue event = (StatusEventData) labeledValue;
        Enum type = event.type;
        Object value = event.value;
        int ordinal = ((StatusEvent) type).ordinal();
        ScreenTransition rightToLeft = ScreenTransition.RIGHT_TO_LEFT;
        SignInActions actions = this.actions;
        // StatusEvent ordinal 0 closes the screen only while visible; ordinal 1 carries a
        // SessionAction button; ordinal 2 carries the switch's checked value; other ordinals do
        // nothing.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    boolean checked = (Boolean) value;
                    // The stored value is the inverse of checked: checked true stores "false",
                    // which the constructor reads as skipUpdatePrompt false.
                    this.services.preferences.putString("app_update_available_do_not_show_more", String.valueOf(!checked));
                    return;
                }
            } else {
                SessionAction action = (SessionAction) value;
                // Every button press is tracked before its action runs, including presses that
                // then do nothing.
                trackEvent(true, "buttonClicked", new Object[]{action});
                CompositeDisposable subscriptions = this.disposables;
                switch (action.ordinal()) {
                    case 0:
                        // Button ordinal 0 starts at most one logout or profile switch at a time.
                        if (!this.inProgress) {
                            AccountStatus status = this.services.account.status;
                            ConnectionState state = this.connectionState;
                            Completable request;
                            ConnectionState nextState;
                            // A profile switch replaces logout when access was denied to a
                            // migrated account, or when the state redirects to another app.
                            if (state == ConnectionState.ProfileAccessDenied && status == AccountStatus.MIGRATED
                                    || state == ConnectionState.RedirectToAnotherApp) {
                                request = actions.getSwitchProfileAction();
                                nextState = ConnectionState.SwitchProfile;
                            } else {
                                request = actions.getLogoutAction();
                                nextState = ConnectionState.LogoutAccount;
                            }
                            // A null Completable from SignInActions leaves the screen unchanged;
                            // otherwise the screen first shows the next state and then subscribes.
                            if (request != null) {
                                updateForState(nextState);
                                this.inProgress = true;
                                StepHandler handler = new StepHandler(this, 11);
                                Completable withHandler = RxJavaPlugins.onAssembly(new CompletableDoFinally(request, handler));
                                // Errors that ErrorPredicate kind 22 accepts complete the chain
                                // quietly; because doOnError comes after that step, only the
                                // remaining errors reach the logging callback.
                                ErrorPredicate predicate = new ErrorPredicate(22);
                                subscriptions.addAll(RxJavaPlugins.onAssembly(new CompletableOnErrorComplete(withHandler, predicate))
                                        .doOnError(new SignInStatusCallback(this, 0)).subscribe());
                                return;
                            }
                        }
                        break;
                    case 1:
                    // Two button ordinals confirm an update; each navigation callback sets the
                    // direction to right-to-left first.
                    case 3:
                        this.layoutDirection = rightToLeft;
                        actions.onUpdateConfirmed();
                        return;
                    case 2:
                        this.layoutDirection = rightToLeft;
                        actions.onRetry();
                        return;
                    case 4:
                    case 9: {
                        // Buttons 4 and 9 share one path: a download from message while ordinal 14
                        // is shown, and otherwise an update check whose result goes to
                        // SignInStatusCallback kind 1.
                        if (this.downloadRequested) {
                            MessageSupplier download = new MessageSupplier(this, 0);
                            subscriptions.addAll(RxJavaPlugins.onAssembly(new CompletableDefer(download)).subscribe());
                            return;
                        }
                        MessageSupplier updateCheck = new MessageSupplier(this, 1);
                        subscriptions.addAll(RxJavaPlugins.onAssembly(new SingleDefer(updateCheck))
                                .subscribe(new SignInStatusCallback(this, 1), Functions.ON_ERROR_MISSING));
                        return;
                    }
                    case 5:
                        this.layoutDirection = rightToLeft;
                        actions.onSkip();
                        return;
                    case 6: {
                        CommunicationClient connection = this.services.connection.communicationClient;
                        // An immediate reconnect happens only on a started client with no pending
                        // messages, scheduled with zero delay; otherwise the press does nothing.
                        if (connection.started) {
                            ClientConnectionManager reconnector = connection.clientManager;
                            if (reconnector.pendingMessages.isEmpty()) {
                                reconnector.schedule(0L);
                                return;
                            }
                        }
                        break;
                    }
                    case 7:
                        this.layoutDirection = rightToLeft;
                        actions.onClose();
                        return;
                    case 8:
                        // Button ordinal 8 has no action and is only logged.
                        this.log.warn("unhandled button 'OK' click");
                        return;
                    default:
                        break;
                }
            }
        } else if (this.visible) {
            this.layoutDirection = rightToLeft;
            actions.onClose();
        }
    }
}
