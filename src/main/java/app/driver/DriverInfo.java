package app.driver;

import app.api.User;

/**
 * The contact of an order as the trip screens show it: the passenger's user (name and phone) and
 * the contact status, a text that is set while the passenger can be called from the app.
 */
public final class DriverInfo {
    public User user;
    public String status;

    public DriverInfo(User user, String status) {
        this.user = user;
        this.status = status;
    }

    public User getUser() {
        return user;
    }

    public String getStatus() {
        return status;
    }
}
