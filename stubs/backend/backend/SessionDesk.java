package backend;

import app.api.Account;
import app.api.Currency;
import app.api.Identifier;
import app.api.Location2;
import app.api.SessionReadyMessage;
import app.api.SignInRequest;
import app.api.UnitSystem;
import app.messages.ConfigValue;
import app.messages.NotificationCenterUpdateMessage;
import app.messages.TripConfig;
import app.messages.UpdateAccountMessage;
import app.messages.VehicleData;
import app.messages.VehicleState;
import app.protocol.Message;
import protocol.DriverConfigMessage;

/**
 * Backend stand-in (stubs/backend/): what a signed-in driver's session is sent. A sign-in with the token the
 * stand-in issued is answered by the sign-in desk, then the driver's state follows from the driver record, each
 * as the message the app's session takes it by: the driver user (144: name, phone and vehicle), the driver's account
 * (173: name, phone and e-mail), the driver's company
 * (12010: its id and name; the profile the sign-in names, when the driver has profiles: printed "profile of PHONE
 * chosen: NAME"), the trip config (408:
 * registered and first sign-in done once the record is registered; the chosen channels and working radius,
 * SettingsDesk's), the profile (405: its time, the server's time (its clock, see HandshakeDesk), the currency, the channels on offer and the radius' bounds,
 * the units, the credit the driver must keep, the SOS phone and whether the heat map is offered (the record's), the driver's last place, and while the driver has a subscription (SubscriptionDesk's) a feature
 * flag, the one flag the wire knows, which the settings list counts as a plan), the balance (265: the
 * account's transactions, AccountDesk's), the driver's payment profile (1185, AccountDesk's), whether a notification is
 * unread (1979, the report desk's notifications), the app feedback's config (1210, the report desk's), the driver's ladder (1290, Ladder's) and that
 * the session is ready (135). The app recomputes its derived
 * state as each part comes and takes it only once the driver user, the trip config and the profile are all
 * there, so they go in that order. A profile's time is when it was sent: the app drops locations not newer.
 * The profile lists the documents the registration asks for (the record's); a filled one goes to the record and
 * comes back as the document.
 * The vehicle page's save (the driver user with its vehicle) goes to the record and comes back as the driver user;
 * the personal info page's save (the account's name and e-mail) goes to the record and comes back as the account.
 */
public final class SessionDesk implements Desk {
    @Override
    public boolean handle(Session session, Message message) throws Exception {
        Driver driver = session.driver;
        if (message instanceof VehicleState && driver.token != null) {
            // The vehicle page's save: the record takes the vehicle, the save is answered, and the session
            // gets its driver user again with it.
            VehicleData vehicle = ((VehicleState) message).vehicle;
            if (vehicle != null) {
                driver.vehicleModel = vehicle.model;
                driver.vehicleColor = vehicle.color;
                driver.vehiclePlate = vehicle.plateNumber;
                driver.vehicleYear = vehicle.year;
                driver.vehicleSeats = vehicle.passengers;
            }
            session.send(null);
            session.push(user(driver));
            session.backend.print("vehicle of " + driver.phone + " saved: " + driver.vehicleModel + ", " + driver.vehiclePlate);
            return true;
        }
        if (message instanceof UpdateAccountMessage && driver.token != null) {
            // The personal info page's save: the record takes the name and e-mail it carries (a save names
            // only what it changes), the save is answered, and the session gets its account again with them.
            Account account = ((UpdateAccountMessage) message).account;
            if (account != null && account.name != null) {
                driver.name = account.name;
            }
            if (account != null && account.email != null) {
                driver.email = account.email;
            }
            session.send(null);
            session.push(account(driver));
            session.push(user(driver));
            session.backend.print("account of " + driver.phone + " saved: " + driver.name + ", " + driver.email);
            return true;
        }
        if (message instanceof app.api.Document && driver.token != null
                && driver.documents.stream().anyMatch(d -> d.id.equals(((app.api.Document) message).id))) {
            // A registration document filled in: the record's document takes its content, the save is answered,
            // and the session gets the document back as kept.
            app.api.Document sent = (app.api.Document) message;
            app.api.Document kept = driver.documents.stream().filter(d -> d.id.equals(sent.id)).findFirst().get();
            kept.content = kept.initial = sent.content;
            session.send(kept);
            session.push(kept);
            session.backend.print("document " + kept.id + " of " + driver.phone + " saved: " + kept.content);
            return true;
        }
        if (!(message instanceof SignInRequest) || driver.token == null || ((SignInRequest) message).userToken == null
                || !driver.token.equals(((SignInRequest) message).userToken.toString())) {
            return false;
        }
        // A sign-in the server refuses (access denied, no profile chosen) is the sign-in desk's alone.
        if (SignInDesk.refusal(driver, (SignInRequest) message) != null) {
            return false;
        }
        for (Desk desk : session.backend.desks) {
            if (desk instanceof SignInDesk) {
                desk.handle(session, message);
            }
        }
        session.push(user(driver));
        session.push(account(driver));
        app.messages.Company company = new app.messages.Company();
        company.id = app.api.Identifier.of(driver.companyId);
        company.name = driver.companyName;
        // The profile the driver chose at sign-in: its company is the session's.
        api.Profile chosen = SignInDesk.profile(driver, (SignInRequest) message);
        if (chosen != null) {
            company.id = chosen.id;
            company.name = chosen.name;
            session.backend.print("profile of " + driver.phone + " chosen: " + chosen.name);
        }
        session.push(company);
        TripConfig config = new TripConfig();
        config.registered = driver.registered;
        config.firstSignInCompleted = driver.registered;
        SettingsDesk.of(session).fill(config);
        session.push(config);
        ConfigValue profile = new ConfigValue();
        profile.timestamp = System.currentTimeMillis();
        profile.serverTime = profile.timestamp + Long.getLong("backend.clockOffset", 0L);
        profile.currency = TripDesk.CURRENCY;
        profile.units = UnitSystem.METRIC;
        profile.onboardingFinished = driver.registered;
        profile.minimumBalance = driver.minimumBalance == null ? null : new app.api.Money(driver.minimumBalance, TripDesk.CURRENCY);
        profile.sosPhone = driver.sosPhone;
        profile.heatmapEnabled = driver.heatmapEnabled;
        profile.workProfileEnabled = driver.workProfileEnabled;
        if (driver.lat != 0 || driver.lon != 0) {
            profile.location = new Location2(driver.lat, driver.lon, profile.timestamp);
        }
        if (session.backend.desks.stream().anyMatch(desk -> desk instanceof SubscriptionDesk && ((SubscriptionDesk) desk).plan != null)) {
            profile.flags = new java.util.ArrayList<>(java.util.List.of(protocol.FeatureFlag.DRIVER_CHANGE_ORDER_STATUS_HANG_TRAP));
        }
        profile.documents = new java.util.ArrayList<>(driver.documents);
        SettingsDesk.of(session).fill(profile);
        session.push(profile);
        session.push(TripDesk.newest(TripDesk.account(session)));
        session.push(TripDesk.account(session).profile());
        session.push(unread(session));
        session.push(ReportDesk.feedbackConfig(session));
        session.push(Ladder.of(session));
        session.push(new SessionReadyMessage());
        TripDesk.sendScheduled(session);
        session.backend.print("session of " + driver.phone + " signed in");
        return true;
    }

    /** Whether the notification centre holds an unread notification (1979), from the report desk's notifications. */
    static NotificationCenterUpdateMessage unread(Session session) {
        NotificationCenterUpdateMessage update = new NotificationCenterUpdateMessage();
        update.hasUnreadMessages = session.backend.desks.stream().anyMatch(desk -> desk instanceof ReportDesk
                && ((ReportDesk) desk).notifications.stream().anyMatch(n -> n.flag));
        return update;
    }

    /** The driver's account (173) as the record has it: its id (made from the phone), name, phone and e-mail. */
    static UpdateAccountMessage account(Driver driver) {
        UpdateAccountMessage update = new UpdateAccountMessage();
        update.account = new Account();
        update.account.id = Identifier.of(java.util.UUID.nameUUIDFromBytes(String.valueOf(driver.phone).getBytes()).toString());
        update.account.name = driver.name;
        update.account.phone = driver.phone;
        update.account.email = driver.email;
        return update;
    }

    /** The driver user (144) as the record has it: name, phone, vehicle and vehicle type. */
    static DriverConfigMessage user(Driver driver) {
        DriverConfigMessage user = new DriverConfigMessage();
        user.user = new VehicleState();
        user.user.name = driver.name;
        user.user.phone = driver.phone;
        user.user.vehicle = vehicle(driver);
        user.user.license = driver.license;
        user.user.profileInfo = new protocol.DriverProfileInfo();
        user.user.profileInfo.vehicleType = app.messages.VehicleType.fromValue(driver.vehicleType);
        return user;
    }

    /** The driver's vehicle as the record has it; null while the record has none (no model). */
    static VehicleData vehicle(Driver driver) {
        if (driver.vehicleModel == null) {
            return null;
        }
        VehicleData vehicle = new VehicleData();
        vehicle.model = driver.vehicleModel;
        vehicle.color = driver.vehicleColor;
        vehicle.plateNumber = driver.vehiclePlate;
        vehicle.year = driver.vehicleYear;
        vehicle.passengers = driver.vehicleSeats;
        return vehicle;
    }
}
