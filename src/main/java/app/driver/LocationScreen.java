package app.driver;

import app.connection.PushFallbackHandler;
import app.dialogs.DialogContract;
import app.driver3.LocationController;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Consumer;
import app.logging.SystemChangeEvent;
import app.messaging2.NavigationConsumer;
import app.messaging2.ScreenPresenter;
import app.messaging2.SetSupplier;
import app.observers.ObserverSubscription;
import app.permissions.PermissionListener;
import app.logging.Permission;
import io.reactivex.rxjava3.core.Observable;
import app.ui.contract.ButtonConfig;
import app.ui.contract.ButtonStyle;
import app.ui.contract.ContentView;
import app.signin.DialogQueue;
import app.signin.DialogRequest;
import app.signin.MessageFormatter;
import app.request.RequestFactory;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.text.PassengerFormatter;
import app.viewcallbacks.ViewCallbackTwo;
import app.views.ViewCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

/**
 * Screen that manages the location dialog and the permission dialog; its location subscription
 * lives in the controller's own group, not in disposables.
 */
public abstract class LocationScreen
        extends BaseScreen
        implements PermissionListener {

    public final LocationController locationController =
            new LocationController(this, this.context, false);

    public DialogContract locationDialog;
    public Runnable permissionCallback;
    public ScreenPresenter locationHelper;
    /** Says whether the screen may start a permission request now (it must be shown and open). */
    public final PermissionGate permissionChecker = new PermissionGate();

    public LocationScreen(PushFallbackHandler handler) {
        super(handler);
    }

    @Override
    public void onStop() {
        // The controller's subscriptions are cleared before the base stop so that none outlives
        // the stopped screen.
        locationController.subscriptions.clear();
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        LocationController locationController = this.locationController;
        CompositeDisposable subscriptions = locationController.subscriptions;
        // distinct keeps repeated identical location states from reaching the controller.
        Observable observable = locationController.stateStore.locationState.distinctUntilChanged();
        ViewCallback consumer = new ViewCallback(locationController, 6);
        Consumer<Throwable> errorHandler = Functions.ON_ERROR_MISSING;
        ObserverSubscription observer = new ObserverSubscription(consumer, errorHandler);
        observable.subscribe(observer);
        subscriptions.add(observer);
        // While shown, the screen hears the system's changes (the device's location turned on or off, see
        // onSystemChange), and the location is read once now.
        if (host.events != null) {
            subscriptions.add(host.events.subscribe(event -> onSystemChange((SystemChangeEvent) event)));
        }
        locationController.refresh(false);
    }

    @Override
    public void onSystemChange(SystemChangeEvent event) {
        LocationController locationController = this.locationController;
        // Only location-provider and network-connection changes trigger a refresh; all other
        // system events are ignored.
        if (event != SystemChangeEvent.LOCATION_PROVIDERS &&
                event != SystemChangeEvent.NETWORK_CONNECTION_CHANGED) {
            return;
        }
        locationController.refresh(false);
    }

    @Override
    public final void onDialogResult(String tag, ButtonConfig button, ContentView content) {
        super.onDialogResult(tag, button, content);
        // A location dialog result that has no stored dialog falls through to the tag check below,
        // which does not match it.
        if (tag.equals("turnOnLocationFeaturesDialog")) {
            DialogContract dialog = locationDialog;
            if (dialog != null) {
                dialog.handle(button, content);
                return;
            }
        }
        if (tag.equals("locationPermissionInfoDialog")) {
            Runnable callback = permissionCallback;
            if (callback != null) callback.run();
        }
    }

    /** A route view of the screen was attached; screens that show an order's route draw it there. */
    public void attachRoute(ui.RouteSnapshot route) {
    }

    /** The route view was taken away again. */
    public void detachRoute(ui.RouteSnapshot route) {
    }

    /** The screen opened last that is still open on the session's screen controller (null: none). */
    public final MessageFormatter topScreen() {
        app.nav.BaseActivityController navigation = host == null ? null : host.navigation;
        if (navigation == null) {
            return null;
        }
        int topId = Integer.MIN_VALUE;
        Object top = null;
        for (java.util.Map.Entry<Integer, Object> entry : navigation.openScreens.entrySet()) {
            if (entry.getKey() > topId) {
                topId = entry.getKey();
                top = entry.getValue();
            }
        }
        return top instanceof MessageFormatter ? (MessageFormatter) top : null;
    }

    /** Returns the top screen if it is an open location-permission screen. */
    public final MessageFormatter findLocationScreen() {
        MessageFormatter screen = topScreen();
        // Only the top screen is checked; it must be open and exactly ProfilePresenter (the
        // location-permission screen), and a subclass does not match.
        if (screen != null && !screen.closed) {
            if (screen.getClass().equals(ProfilePresenter.class)) {
                return screen;
            }
        }
        return null;
    }

    public final void showLocationDialog() {
        // The dialog is kept in locationDialog so that onDialogResult can send the button choice
        // back to it.
        DialogContract dialog = locationDialog = new DialogContract(
                this.context,
                Collections.singleton(Permission.LOCATION),
                new ViewCallbackTwo(this, 1),
                strings.get());

        DialogQueue queue = this.dialogManager.queue;
        queue.enqueue(
                new DialogRequest(
                        "turnOnLocationFeaturesDialog", 0, null, null, null, null, dialog));
    }

    /**
     * Shows the location permission info dialog.
     *
     * @param cb run when the dialog is answered
     */
    @Override
    public final void requestPermission(Runnable cb) {
        // Only the latest callback is kept; a second request before an answer replaces the first.
        this.permissionCallback = cb;
        RequestFactory factory = strings;
        ButtonConfig button = new ButtonConfig(factory.get().permissionButtonLabel(), ButtonStyle.PRIMARY);
        ArrayList list = new ArrayList<>(1);
        list.add(button);
        String title = factory.get().permissionInfoTitle();
        // The info text and the hint are joined with a blank line between them.
        String message = PassengerFormatter.concat(
                factory.get().permissionInfoText(),
                "\n\n",
                factory.get().permissionInfoHint());

        DialogQueue queue = this.dialogManager.queue;
        queue.enqueue(new DialogRequest(
            "locationPermissionInfoDialog",
            1,
            title,
            message,
            list,
            null,
            null));
    }

    @Override
    public final void onDialogCancel() {
        MessageFormatter locationScreen = findLocationScreen();
        if (locationScreen != null) locationScreen.close();
    }

    /**
     * Starts a permission request for the given permissions.
     *
     * @param list permissions to request
     * @param desired requested state
     * @return false if no request may be made now
     */
    @Override
    public final boolean setPermissions(Set list, boolean desired) {
        // When the checker refuses, nothing is started and false tells the caller so.
        if (!this.permissionChecker.check(this)) return false;

        ScreenPresenter self = this.locationHelper;

        Disposable[] subscriptions = {self.execute(
                this,
                new SetSupplier(self, list, desired),
                new NavigationConsumer(self, 1)).subscribe()};
        disposables.addAll(subscriptions);
        return true;
    }

    @Override
    public final boolean canGoBack() {
        return findLocationScreen() != null;
    }
}
