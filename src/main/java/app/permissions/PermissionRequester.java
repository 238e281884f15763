package app.permissions;

/**
 * Asks for a permission on behalf of a screen (LocationPermissionRequester is the location one):
 * enabled tells whether it may ask (the work profile's permissions allow it).
 */
public abstract class PermissionRequester {
    public boolean enabled = true;

    /** Asks for the permission; silent asks without explaining first. */
    public abstract void request(boolean silent);
}
