/*
 * Runnable that ProfileEditor hands to the permission request: kind 0 emits OBTAIN_IMAGE with the
 * chosen source, and any other kind emits SHOW_PERMISSION_DECLINED with it.
 */
package app.driver;

import app.events.ProfileEvent;
import app.signin.PhotoSource;

public final class PermissionCallback implements Runnable {
    public final int kind;
    public final ProfileEditor owner;

    public final PhotoSource image;

    public PermissionCallback(ProfileEditor owner, PhotoSource image, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.image = image;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.emit(ProfileEvent.OBTAIN_IMAGE, this.image);
                break;
            default:
                this.owner.emit(ProfileEvent.SHOW_PERMISSION_DECLINED, this.image);
        }
    }
}
