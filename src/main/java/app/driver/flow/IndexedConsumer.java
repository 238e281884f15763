package app.driver.flow;

import app.logging.Permission;
import app.driver.DriverMainPresenter;
import app.nav.BaseActivityController;

import com.lanviren.taxi.driver.view.DriverMainActivity;

import dispatch.BaseStep;

import java.util.HashSet;
import java.util.List;

/**
 * Two steps of the driver registration chain, by kind. 0, the system step: asks the driver, one by
 * one, for the screen's permissions that are not granted yet (through the host's permission
 * requester) and is done once each is granted or was answered; started again (the allow-launch
 * action) it asks again for those still not granted. 1, the last step: opens the main page with its
 * presenter (DriverMainPresenter).
 * Without a permission requester on the host the system step is done at once.
 */
public final class IndexedConsumer extends BaseStep {
    public final int kind;
    /** Permissions answered (granted, denied or blocked) since the step was last reset. */
    public final HashSet<Permission> answered = new HashSet<>();
    /** A permission request is open. */
    public boolean asking;

    public IndexedConsumer(DriverRegistrationScreen screen, int kind) {
        super(screen);
        this.kind = kind;
    }

    @Override
    public String getStepName() {
        return kind == 0 ? "SystemPermissionsStep" : "MainPageStep";
    }

    @Override
    public boolean isComplete() {
        return kind == 0 && nextPermission() == null;
    }

    /** The first of the screen's permissions that is neither granted nor answered, or null. */
    public Permission nextPermission() {
        app.logging.PermissionRequester requester = screen.host.getPermissions();
        List permissions = screen.permissions;
        if (requester == null || permissions == null) {
            return null;
        }
        for (Object item : permissions) {
            Permission permission = (Permission) item;
            if (requester.getStatus(permission) != 1 && !answered.contains(permission)) {
                return permission;
            }
        }
        return null;
    }

    @Override
    public void loadData() {
        if (kind == 0) {
            if (enabled) {
                // Started again once done (the allow-launch action): ask again for what is not granted.
                answered.clear();
            } else if (!canRun()) {
                return;
            }
            askNext();
            return;
        }
        if (canRun()) {
            // The main page's presenter is kept among the router's open screens while it is open, so
            // its activity gets it; a reset of this step (a lost sign-in) closes it.
            disposables.add(startTask(() -> new DriverMainPresenter(screen.handler), requestCode -> {
                logViewCall("showMainPage", (Integer) requestCode, flow.transition);
                ((BaseActivityController) view()).startScreen(DriverMainActivity.class, (Integer) requestCode, flow.transition);
            }).subscribe());
            advance();
        }
    }

    /** Asks for the next permission; once none is left the step is done. */
    public void askNext() {
        if (asking) {
            return;
        }
        Permission permission = nextPermission();
        if (permission == null) {
            advance();
            return;
        }
        asking = true;
        Runnable answer = () -> {
            asking = false;
            answered.add(permission);
            askNext();
        };
        int status = screen.host.getPermissions().getStatus(permission);
        if (status == 2 || status == 3 || status == 4) {
            screen.host.getPermissions().requestPermission(permission, answer, answer, answer);
        } else {
            // Neither granted nor one that can be asked for: counted as answered.
            answer.run();
        }
    }

    @Override
    public void onDisabled() {
        super.onDisabled();
        answered.clear();
        asking = false;
    }
}
