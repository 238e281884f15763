package app.signin;

import app.connection.PushFallbackHandler;
import app.messages.ErrorReason;
import app.messages.RequestStatus;
import app.messages.VehicleState;
import app.messages.VerificationStatus;
import app.phone.PhoneNumberProvider;
import app.state.StateMapBuilder;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import app.text.source.TextSource;
import io.reactivex.rxjava3.core.Maybe;

/**
 * Base of the screens that edit the driver's own data (profile, vehicle, personal info) and of the
 * registration success screen. A save in flight keeps the screen busy and may leave an action
 * waiting for it; finish(saved) records whether anything was stored before the screen closes.
 * Subclasses that show the busy state override setLoadingState and must call super, or the
 * busy flag stays stale.
 * Made with a contact screen type (GET_IN_TOUCH), it is the support contact page itself: its view
 * shows the page's title in the hosting activity (GetInTouchActivity's title view) and any action
 * of the view closes it. ContactInfo carries no contacts yet, so the page lists none.
 */
public class EventPresenter extends AppComponent {
    public boolean busy;
    public Object pendingAction;
    public boolean saved;
    /** The contact page shown (null for the screens that edit the driver's data) and its contacts. */
    public final ContactScreenType contactType;
    public final app.api.ContactInfo contactInfo;

    public EventPresenter(PushFallbackHandler handler) {
        this(handler, null, null);
    }

    public EventPresenter(PushFallbackHandler handler, ContactScreenType contactType, app.api.ContactInfo contactInfo) {
        super(handler);
        this.contactType = contactType;
        this.contactInfo = contactInfo;
    }

    /** The contact page's view; the screens that edit the driver's data make their own. */
    @Override
    public app.view.ScreenView createView(app.model.OrderInfo orderInfo) {
        return createPresenter(() -> new ContactPage(orderInfo));
    }

    /** Any action of the contact page closes it; the screens that edit the driver's data handle their own. */
    @Override
    public void handleEvent(app.model.LabeledValue event) {
        close();
    }

    /** The contact page's view side: its title, in the hosting activity's title view. */
    public static final class ContactPage extends app.controller.BasePresenter {
        public ContactPage(app.model.OrderInfo orderInfo) {
            super(orderInfo, 0);
            ((ContactBinding) delegate).title.setValue(context.strings().contactUsLabel());
        }

        @Override
        public io.reactivex.rxjava3.core.Observable createEvents() {
            return io.reactivex.rxjava3.core.Observable.never();
        }

        @Override
        public app.screens.BaseDelegate createView() {
            return new ContactBinding(this);
        }

        @Override
        public void handleEvent(app.model.TaggedValue event) {
        }
    }

    /** The contact page's views, found in GetInTouchActivity: its title and subtitle. */
    public static final class ContactBinding extends app.controller.ExtendedController {
        public final app.screens.SimplePresenter title;
        public final app.screens.SimplePresenter subtitle;

        public ContactBinding(app.screens.PresenterContext context) {
            super(context);
            title = new app.screens.SimplePresenter(this, new app.ui.presenter.ViewModelSelector(21));
            subtitle = new app.screens.SimplePresenter(this, new app.ui.presenter.ViewModelSelector(22));
        }
    }

    public void setLoadingState(boolean show) {
        busy = show;
    }

    /** The save could not reach the server. */
    public void onConnectionError() {
    }

    /** The server refused the save with this status. */
    public void onUpdateError(RequestStatus status) {
    }

    /** The status to report for a refused save; empty when the screen showed its own message. */
    public Maybe handleUpdateError(ErrorReason reason) {
        return Maybe.just(RequestStatus.REQUEST_FAILED);
    }

    /** A photo was picked, or null when it was removed. */
    public void onImageSelected(TextSource image) {
    }

    /** onImageSelected under the name the photo picker's result reaches the screen by (DispatchConsumer kind 18). */
    public final void bind(TextSource image) {
        onImageSelected(image);
    }

    public final void finish(boolean saved) {
        this.saved = saved;
        finish();
    }

    /** The save in flight (updateProfile); while it runs a second save is ignored. */
    public Disposable updateRequest;
    /** A save cut short by the screen stopping; it runs again on the next start. */
    private Runnable interruptedSave;
    /** Whether the screen last closed forward (true) or back; setRightToLeft records it. */
    public boolean isRightToLeft;
    /**
     * The code senders of a contact change: each gets the screen's view while one is attached,
     * at once when one already is (as BaseCodeController.codeSenders).
     */
    public final StateMapBuilder eventBus = new StateMapBuilder(1, true);
    /** The phone codes a phone code picker of this screen offers (the session's phone helper). */
    public final PhoneNumberProvider phoneCodeStore = host.phoneNumberProvider;
    /** log under the name the personal info screen uses. */
    public final logging.Logger logger = log;

    /** A save may start only while the screen is shown. */
    public boolean canSubmit() {
        return isAttached();
    }

    /** Each start reloads the fields from the session, then their enabled states. */
    @Override
    public void onStart() {
        loadUserInfo();
        updateToggles();
        Runnable retry = interruptedSave;
        interruptedSave = null;
        if (retry != null) {
            retry.run();
        }
    }

    /** Fills the screen's fields from the session; screens with such fields override this. */
    public void loadUserInfo() {
    }

    /** Sends the fields' enabled states to the view; screens with such toggles override this. */
    public void updateToggles() {
    }

    /** Closes the screen, forward (counted as saved) when r, else back. */
    public void setRightToLeft(boolean r) {
        isRightToLeft = r;
        finish(r);
    }

    /** Ends the editing (a verified contact change with nothing else to save): setRightToLeft. */
    public final void finishEditing(boolean saved) {
        setRightToLeft(saved);
    }

    /** The session's sign-in requests (codes for a new contact). */
    public final SignInApi getApi() {
        return host.api;
    }

    /** A contact change could not be verified (status says why); screens that change contacts override this. */
    public void onVerificationError(VerificationStatus status) {
    }

    @Override
    public void onViewAttached(screen.ScreenView view) {
        super.onViewAttached(view);
        eventBus.attach(view);
    }

    @Override
    public void onViewDetached(screen.ScreenView view) {
        eventBus.detach(view);
        super.onViewDetached(view);
    }

    /**
     * Saves the driver's data through the session: the edited profile state (vehicle, license,
     * name and photo) when given, and the account's name and photo when given. The screen is busy
     * until the server answers; success closes it forward, a lost connection goes to
     * onConnectionError and a refusal to handleUpdateError, whose status (if any) goes to
     * onUpdateError. While a save runs, another is ignored.
     */
    public final void updateProfile(VehicleState state, String name, Object avatar) {
        Disposable running = updateRequest;
        if (running != null && !running.isDisposed()) {
            return;
        }
        setLoadingState(true);
        Scheduler main = (Scheduler) context.schedulerProvider.mainScheduler.get();
        updateRequest = getViewModel().saveProfile(state, name, avatar)
                .observeOn(main)
                .doOnDispose(() -> {
                    setLoadingState(false);
                    interruptedSave = () -> updateProfile(state, name, avatar);
                })
                .subscribe(() -> {
                    setLoadingState(false);
                    setRightToLeft(true);
                }, error -> {
                    setLoadingState(false);
                    if (error instanceof java.io.IOException) {
                        onConnectionError();
                        return;
                    }
                    log.error("Profile update failed.", error);
                    disposables.add(handleUpdateError(null).subscribe(status -> onUpdateError((RequestStatus) status)));
                });
        disposables.add(updateRequest);
    }

    /** updateProfile under the name the personal info screen uses. */
    public final void submitProfile(VehicleState state, String name, Object avatar) {
        updateProfile(state, name, avatar);
    }

    /** updateProfile under the name the contact verification uses once the new contact is confirmed. */
    public final void saveChanges(VehicleState state, String name, Object avatar) {
        updateProfile(state, name, avatar);
    }
}
