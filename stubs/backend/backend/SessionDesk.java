package backend;

import app.api.Currency;
import app.api.Location2;
import app.api.SessionReadyMessage;
import app.api.SignInRequest;
import app.api.UnitSystem;
import app.messages.ConfigValue;
import app.messages.TripConfig;
import app.messages.VehicleState;
import app.protocol.Message;
import protocol.DriverConfigMessage;

/**
 * Backend stand-in (stubs/backend/): what a signed-in driver's session is sent. A sign-in with the token the
 * stand-in issued is answered by the sign-in desk, then the driver's state follows from the driver record, each
 * as the message the app's session takes it by: the driver user (144: name and phone), the trip config (408:
 * registered and first sign-in done once the record is registered), the profile (405: its time, the currency,
 * the units and the driver's last place), the balance (265: the
 * account's transactions, AccountDesk's) and that the session is ready (135). The app recomputes its derived
 * state as each part comes and takes it only once the driver user, the trip config and the profile are all
 * there, so they go in that order. A profile's time is when it was sent: the app drops locations not newer.
 */
public final class SessionDesk implements Desk {
    @Override
    public boolean handle(Session session, Message message) throws Exception {
        Driver driver = session.driver;
        if (!(message instanceof SignInRequest) || driver.token == null || ((SignInRequest) message).userToken == null
                || !driver.token.equals(((SignInRequest) message).userToken.toString())) {
            return false;
        }
        for (Desk desk : session.backend.desks) {
            if (desk instanceof SignInDesk) {
                desk.handle(session, message);
            }
        }
        DriverConfigMessage user = new DriverConfigMessage();
        user.user = new VehicleState();
        user.user.name = driver.name;
        user.user.phone = driver.phone;
        session.push(user);
        TripConfig config = new TripConfig();
        config.registered = driver.registered;
        config.firstSignInCompleted = driver.registered;
        session.push(config);
        ConfigValue profile = new ConfigValue();
        profile.timestamp = System.currentTimeMillis();
        profile.currency = TripDesk.CURRENCY;
        profile.units = UnitSystem.METRIC;
        profile.onboardingFinished = driver.registered;
        if (driver.lat != 0 || driver.lon != 0) {
            profile.location = new Location2(driver.lat, driver.lon, profile.timestamp);
        }
        session.push(profile);
        session.push(TripDesk.transactions(TripDesk.account(session)));
        session.push(new SessionReadyMessage());
        session.backend.print("session of " + driver.phone + " signed in");
        return true;
    }
}
