package app.driver;

import app.logging.CaptchaClientManager;
import app.logging.PermissionRequester;
import app.messages.VehicleState;
import app.nav.BaseActivityController;
import app.phone.PhoneNumberProvider;
import app.session.PluginHost;
import app.threading.MainThreadSchedulers;
import java.util.function.Supplier;

/**
 * What a screen reaches of its session host under the names the screens use: the screen
 * controller (navigator), the permission requester, the phone number and captcha helpers, the main
 * thread scheduler and the driver's settings (the driver's name).
 */
public final class ScreenContext {
    public final PluginHost host;
    public final Settings settings;
    public final SchedulerProvider schedulerProvider = new SchedulerProvider();

    public ScreenContext(PluginHost host) {
        this.host = host;
        this.settings = new Settings(host);
        this.navigator = host.navigation;
    }

    /**
     * The screen controller of the session (a BaseActivityController). It is the one the host
     * had when the screen was made.
     */
    public final Object navigator;

    public PhoneNumberProvider phoneNumberProvider() {
        return host.phoneNumberProvider;
    }

    public CaptchaClientManager captchaManager() {
        return host.captchaManager;
    }

    public PermissionRequester permissionRequester() {
        return host.permissions;
    }

    /** Leaves the shown screen. */
    public void goBack() {
        BaseActivityController navigation = host.navigation;
        if (navigation != null) {
            navigation.navigateBack();
        }
    }

    /** The driver's settings the screens show. */
    public static final class Settings {
        public final Supplier<String> driverName;

        public Settings(PluginHost host) {
            this.driverName = () -> host.viewModel == null || host.viewModel.vehicleState == null ? null : ((VehicleState) host.viewModel.vehicleState).name;
        }
    }

    /** The schedulers the screens observe on. */
    public static final class SchedulerProvider {
        public final Supplier<Object> mainScheduler = () -> MainThreadSchedulers.mainDispatcher;
    }
}
