package app.api;

/**
 * One ride's details, shown by app.signin.RideState and handed back as that screen's result
 * (MultiAdapter kind 19). No caller reads a member of it, so what it carries is not known yet.
 */
public final class RideDetails {
}
