/*
 * Handles the streams that DriverRegistrationScreen subscribes in onStart, choosing the role by
 * kind. Kind 0 takes profile events and copies the driver profile's primary and secondary codes
 * into the host's Settings. Kind 1 takes profile changes and cancels the permission check step.
 * Kind 2 takes network status values and advances that step; the screen also calls it directly
 * with TRUE when a connection already exists. Any other kind finishes the screen when it receives
 * a BaseScreen whose resultCode is 2.
 */
package app.driver.flow;

import app.driver.BaseScreen;

import io.reactivex.rxjava3.functions.Consumer;

import app.messages.ConfigValue;

import app.session.PluginHost;

import profile.ProfileEvent;

import services.Settings;

import app.signin.MessageFormatter;

import app.util.CollectionUtils;

import values.StringPair;

import java.util.Objects;

public final class ProfileEventHandler implements Consumer {
    public final int kind;
    public final DriverRegistrationScreen screen;

    public ProfileEventHandler(DriverRegistrationScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void accept(Object obj) {
        StringPair pair;
        switch (this.kind) {
            case 0:
                ProfileEvent profileEvent = (ProfileEvent) obj;
                DriverRegistrationScreen current = this.screen;
                ConfigValue config = (ConfigValue) current.getViewModel().driverProfile;
                // With no driver profile, the settings are left as they are.
                if (config != null) {
                    PluginHost host = current.host;
                    String primary = config.primaryCode;
                    String secondary = config.secondaryCode;
                    // An invalid primary code gives null. A primary that normalizes to null gives
                    // StringPair.DEFAULT. Otherwise the pair holds both normalized codes, and the
                    // secondary may itself normalize to null.
                    if (CollectionUtils.isValid(primary)) {
                        StringPair fallback = StringPair.DEFAULT;
                        String normalized = CollectionUtils.normalize(primary);
                        if (normalized == null) {
                            pair = StringPair.DEFAULT;
                        } else {
                            pair = new StringPair(normalized, CollectionUtils.normalize(secondary));
                        }
                    } else {
                        pair = null;
                    }
                    Settings settings = (Settings) host.settings;
                    // Settings.current is written only when the new pair differs, with null
                    // counting as a value.
                    if (!Objects.equals(settings.current, pair)) {
                        settings.current = pair;
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ProfileEvent changeEvent = (ProfileEvent) obj;
                // A profile change cancels the permission check step, so the chain reaches it
                // again.
                this.screen.permissionCheckStep.cancel();
                return;
            case 2:
                Boolean bool = (Boolean) obj;
                // A network status value marks the permission check step done, whatever the
                // Boolean's value is.
                this.screen.permissionCheckStep.advance();
                return;
            default:
                MessageFormatter target = (MessageFormatter) obj;
                // Only a BaseScreen closed with resultCode 2 finishes the registration screen.
                // Other values are ignored.
                if ((target instanceof BaseScreen) && ((BaseScreen) target).resultCode == 2) {
                    this.screen.finish();
                    return;
                }
                return;
        }
    }
}
