package backend;

import app.api.Identifier;
import app.messages.CalculationType;
import app.messages.ConfigValue;
import app.messages.Tariff;
import app.messages.TariffType;
import app.messages.TaximeterMode;
import app.messages.TripConfig;
import app.messages.VehicleType;
import app.protocol.Message;
import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in (stubs/backend/): the driver's settings. The desk keeps the channels (tariffs) the
 * driver may take orders from, the ones chosen (their ids), and the working radius chosen (meters; null:
 * none, the app then starts from the largest) with the default and largest radius. The signed-in session's
 * trip config (408) and profile (405) carry them (fill). A trip config the driver saves (channels, radius)
 * is kept, printed, answered, and sent back as the session's trip config.
 */
public final class SettingsDesk implements Desk {
    public final List<Tariff> channels = new ArrayList<>();
    public final List<Identifier> chosen = new ArrayList<>();
    public Long radius;
    public long defaultRadius = 5000, maxRadius = 20000;

    public SettingsDesk() {
        channels.add(channel(11L, "Economy", TariffType.PRECISE));
        channels.add(channel(12L, "Comfort", TariffType.PRECISE));
        channels.add(channel(13L, "Hourly", TariffType.HOURLY));
    }

    static Tariff channel(long low, String name, TariffType type) {
        Tariff tariff = new Tariff();
        tariff.tariffId = new Identifier(3L, low);
        tariff.name = name;
        tariff.taximeterMode = TaximeterMode.TIME_AND_MILEAGE;
        tariff.vehicleType = VehicleType.fromValue(1);
        tariff.tariffType = type;
        tariff.calculation = CalculationType.AUTO;
        tariff.futureBooking = false;
        return tariff;
    }

    /** The settings desk of session's backend. */
    public static SettingsDesk of(Session session) {
        for (Desk desk : session.backend.desks) {
            if (desk instanceof SettingsDesk) {
                return (SettingsDesk) desk;
            }
        }
        throw new IllegalStateException("no settings desk");
    }

    /** The chosen channels and radius, as the session's trip config carries them. */
    public void fill(TripConfig config) {
        config.tariffIds = new ArrayList<>(chosen);
        config.radius = radius;
    }

    /** The channels on offer and the radius' default and largest, as the profile carries them. */
    public void fill(ConfigValue profile) {
        profile.tariffs = new ArrayList<>(channels);
        profile.defaultWorkingRadius = defaultRadius;
        profile.maxRadius = maxRadius;
    }

    @Override
    public boolean handle(Session session, Message message) {
        if (!(message instanceof TripConfig) || session.driver.token == null) {
            return false;
        }
        TripConfig saved = (TripConfig) message;
        chosen.clear();
        for (Identifier id : saved.tariffIds == null ? new ArrayList<Identifier>() : saved.tariffIds) {
            if (channels.stream().anyMatch(channel -> channel.tariffId.equals(id)) && !chosen.contains(id)) {
                chosen.add(id);
            }
        }
        radius = saved.radius == null ? null : Math.max(1L, Math.min(saved.radius, maxRadius));
        List<String> names = new ArrayList<>();
        for (Tariff channel : channels) {
            if (chosen.contains(channel.tariffId)) {
                names.add(channel.name);
            }
        }
        session.backend.print("settings of " + session.driver.phone + ": channels " + names + ", radius " + radius);
        session.send(null);
        TripConfig config = saved.copy();
        fill(config);
        session.push(config);
        return true;
    }
}
