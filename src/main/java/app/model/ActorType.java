package app.model;

/**
 * Who a text screen (app.signin.RideData) is opened for; null there means no one in particular.
 * Only USER is named by the code, the other kinds are not known.
 */
public enum ActorType {
    USER
}
