package model;

import app.api.ContactInfo;

/**
 * The session's help and map settings (DriverSessionViewModel.mapSettings): the contact details
 * the get-in-touch screen opens with. Null until the session gets them.
 */
public final class RouteHolder extends ContactInfo {
}
