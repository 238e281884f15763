package app.permissions;

import java.util.Set;

/**
 * A screen that takes part in the permission flow: it is asked for permissions, told to run an
 * action once the user has answered, and asked whether back may leave it.
 */
public interface PermissionListener {
    /** Runs cb once the user has answered the permission request. */
    void requestPermission(Runnable cb);

    /** Asks for these permissions (desired: to be granted); false when no request may be made now. */
    boolean setPermissions(Set permissions, boolean desired);

    boolean canGoBack();

    /** The permission dialog was dismissed without an answer. */
    default void onDialogCancel() {
    }
}
