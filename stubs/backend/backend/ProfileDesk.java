package backend;

import app.api.DeleteProfileRequest;
import app.api.DeleteProfileResponse;
import app.messages.VehicleState;
import app.protocol.Message;

/**
 * Backend stand-in (stubs/backend/): the driver's profile. A driver user the driver saves (the work profile's
 * save: the licence and full name typed, with the rest of the driver user as the session has it) gives the record
 * its licence and name (a save names only what it sets; printed "profile of PHONE saved: LICENCE, NAME" when
 * either changes); the session desk then keeps the vehicle it carries, answers it and sends the driver user back
 * (with the licence). A deletion of the profile (DeleteProfileRequest) deletes the record's account: its name,
 * e-mail, licence, vehicle and filled documents go, it is no longer registered or activated and its token is
 * dropped (printed "profile of PHONE deleted"); it is answered that the profile was deleted.
 */
public final class ProfileDesk implements Desk {
    @Override
    public boolean handle(Session session, Message message) {
        Driver driver = session.driver;
        if (message instanceof VehicleState && driver.token != null) {
            VehicleState state = (VehicleState) message;
            boolean changed = state.license != null && !state.license.equals(driver.license)
                    || state.name != null && !state.name.equals(driver.name);
            if (state.license != null) {
                driver.license = state.license;
            }
            if (state.name != null) {
                driver.name = state.name;
            }
            if (changed) {
                session.backend.print("profile of " + driver.phone + " saved: " + driver.license + ", " + driver.name);
            }
            return false;
        }
        if (message instanceof DeleteProfileRequest && driver.token != null) {
            driver.name = driver.email = driver.license = null;
            driver.vehicleModel = driver.vehicleColor = driver.vehiclePlate = driver.city = null;
            driver.vehicleYear = driver.vehicleSeats = null;
            driver.registered = driver.active = false;
            driver.documents.forEach(document -> document.content = document.initial = null);
            driver.token = null;
            DeleteProfileResponse response = new DeleteProfileResponse();
            response.success = true;
            session.send(response);
            session.backend.print("profile of " + driver.phone + " deleted");
            return true;
        }
        return false;
    }
}
