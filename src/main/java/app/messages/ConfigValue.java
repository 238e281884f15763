package app.messages;

import protocol.FeatureFlag;
import app.api.Currency;
import app.api.Document;
import app.api.Location2;
import app.api.UnitSystem;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import java.util.ArrayList;
import text.MessageBuilder;

/**
 * The driver's session configuration as the server sends it; callers read it as the config, the
 * driver profile, company settings and time info: tariffs and documents, default currency (value) and
 * money currency, units, SOS phone, working radius, vehicle-edit and photo-required flags, onboarding and work-profile flags, the last
 * location and its timestamp, server and device time, and the two phone codes.
 * No file gives its field numbers: they run from 2 in the order callers first read the fields.
 */
public final class ConfigValue implements Message {
    public ArrayList<Tariff> tariffs;
    public Long timestamp;
    public Location2 location;
    public ArrayList<Document> documents;
    public Currency value;
    public String sosPhone;
    public boolean onboardingFinished;
    public Currency currency;
    public boolean workProfileEnabled;
    public Long serverTime;
    public Long deviceTime;
    public Long defaultWorkingRadius;
    public String primaryCode;
    public String secondaryCode;
    public UnitSystem units;
    public boolean canEdit;
    public boolean photoRequired;
    public ArrayList<FeatureFlag> flags;
    public Long maxRadius;
    /** The driver's region settings (its working radius); not on the wire, null until set. */
    public WorkingRadiusSettings region;
    /** The driver's mode (DEMO for a demo driver); not on the wire, null until set. */
    public messages.DriverMode mode;
    /**
     * The credit the driver must keep (the main map asks for a top-up below it) unless credit is
     * unlimited, and whether the main map offers the drivers around and the heatmap (null: not).
     * Fields 21 to 24 (no file gives them either).
     */
    public app.api.Money minimumBalance;
    public boolean creditUnlimited;
    public Boolean driversControlEnabled;
    public Boolean heatmapEnabled;
    /** The driver's settings (fare hiding, fallback currency) that the main map puts on the session; field 25. */
    public DriverSettings settings;
    /**
     * The names of the order channels the driver works in (offers name theirs); field 26. While it lists
     * any, going online needs an offer that is still open or an order under way (the main map's channel check).
     */
    public ArrayList<String> channels;

    @Override // Message
    public final int getId() {
        return 405;
    }

    @Override // Message
    public final boolean readField(final Reader input, final FieldDescriptor field, final int number) {
        switch (number) {
        case 2:
            if (tariffs == null) {
                tariffs = new ArrayList<>();
            }
            tariffs.add((Tariff) input.readMessage(field));
            return true;
        case 3:
            this.timestamp = input.readInt64();
            return true;
        case 4:
            location = (Location2) input.readMessage(field);
            return true;
        case 5:
            if (documents == null) {
                documents = new ArrayList<>();
            }
            documents.add((Document) input.readMessage(field));
            return true;
        case 6:
            value = Currency.fromCode(input.readInt32());
            return true;
        case 7:
            this.sosPhone = input.readString();
            return true;
        case 8:
            this.onboardingFinished = input.readBool();
            return true;
        case 9:
            currency = Currency.fromCode(input.readInt32());
            return true;
        case 10:
            this.workProfileEnabled = input.readBool();
            return true;
        case 11:
            this.serverTime = input.readInt64();
            return true;
        case 12:
            this.deviceTime = input.readInt64();
            return true;
        case 13:
            this.defaultWorkingRadius = input.readInt64();
            return true;
        case 14:
            this.primaryCode = input.readString();
            return true;
        case 15:
            this.secondaryCode = input.readString();
            return true;
        case 16:
            units = UnitSystem.fromCode(input.readInt32());
            return true;
        case 17:
            this.canEdit = input.readBool();
            return true;
        case 18:
            this.photoRequired = input.readBool();
            return true;
        case 19:
            if (flags == null) {
                flags = new ArrayList<>();
            }
            flags.add(FeatureFlag.fromCode(input.readEnum()));
            return true;
        case 20:
            this.maxRadius = input.readInt64();
            return true;
        case 21:
            this.minimumBalance = (app.api.Money) input.readMessage(field);
            return true;
        case 22:
            this.creditUnlimited = input.readBool();
            return true;
        case 23:
            this.driversControlEnabled = input.readBool();
            return true;
        case 24:
            this.heatmapEnabled = input.readBool();
            return true;
        case 25:
            this.settings = (DriverSettings) input.readMessage(field);
            return true;
        case 26:
            if (channels == null) {
                channels = new ArrayList<>();
            }
            channels.add(input.readString());
            return true;
        default:
            return false;
        }
    }

    @Override // Message
    public final void writeTo(final EncoderAdapter output, final boolean tagged, final Class assumedType) throws IOException {
        if ((null != assumedType) && (!assumedType.equals(ConfigValue.class))) {
            throw new RuntimeException(TextJoiner.join(String.valueOf(ConfigValue.class), " does not extends ", String.valueOf(assumedType)));
        }
        output.writeUInt32(1, 405);
        if (null != tariffs) {
            for (Tariff item : tariffs) {
                output.writeGroup(2, tagged, tagged ? Tariff.class : null, item);
            }
        }
        if (null != timestamp) {
            output.writeInt64(3, timestamp);
        }
        if (null != location) {
            output.writeGroup(4, tagged, tagged ? Location2.class : null, location);
        }
        if (null != documents) {
            for (Document item : documents) {
                output.writeGroup(5, tagged, tagged ? Document.class : null, item);
            }
        }
        if (null != value) {
            output.writeInt32(6, value.code);
        }
        if (null != sosPhone) {
            output.writeString(7, sosPhone);
        }
        if (onboardingFinished) {
            output.writeBool(8, onboardingFinished);
        }
        if (null != currency) {
            output.writeInt32(9, currency.code);
        }
        if (workProfileEnabled) {
            output.writeBool(10, workProfileEnabled);
        }
        if (null != serverTime) {
            output.writeInt64(11, serverTime);
        }
        if (null != deviceTime) {
            output.writeInt64(12, deviceTime);
        }
        if (null != defaultWorkingRadius) {
            output.writeInt64(13, defaultWorkingRadius);
        }
        if (null != primaryCode) {
            output.writeString(14, primaryCode);
        }
        if (null != secondaryCode) {
            output.writeString(15, secondaryCode);
        }
        if (null != units) {
            output.writeInt32(16, units.code);
        }
        if (canEdit) {
            output.writeBool(17, canEdit);
        }
        if (photoRequired) {
            output.writeBool(18, photoRequired);
        }
        if (null != flags) {
            for (FeatureFlag item : flags) {
                output.writeInt32(19, item.code);
            }
        }
        if (null != maxRadius) {
            output.writeInt64(20, maxRadius);
        }
        if (null != minimumBalance) {
            output.writeGroup(21, tagged, tagged ? app.api.Money.class : null, minimumBalance);
        }
        if (creditUnlimited) {
            output.writeBool(22, creditUnlimited);
        }
        if (null != driversControlEnabled) {
            output.writeBool(23, driversControlEnabled);
        }
        if (null != heatmapEnabled) {
            output.writeBool(24, heatmapEnabled);
        }
        if (null != settings) {
            output.writeGroup(25, tagged, tagged ? DriverSettings.class : null, settings);
        }
        if (null != channels) {
            for (String item : channels) {
                output.writeString(26, item);
            }
        }
    }

    @Override // Message
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message
    public final void appendFields(final MessageBuilder sb, final FieldFilter fields) {
        sb.appendText("ConfigValue{");
        if (fields.isEmpty()) {
            sb.appendText("..}");
            return;
        }
        final DebugStringHelper b = new DebugStringHelper(1, sb, fields);
        b.appendMessage(2, "tariffs", tariffs);
        b.appendScalar(timestamp, 3, "timestamp");
        b.appendMessage(4, "location", location);
        b.appendMessage(5, "documents", documents);
        b.appendScalar(value, 6, "value");
        b.appendScalar(sosPhone, 7, "sosPhone");
        b.appendScalar(onboardingFinished, 8, "onboardingFinished");
        b.appendScalar(currency, 9, "currency");
        b.appendScalar(workProfileEnabled, 10, "workProfileEnabled");
        b.appendScalar(serverTime, 11, "serverTime");
        b.appendScalar(deviceTime, 12, "deviceTime");
        b.appendScalar(defaultWorkingRadius, 13, "defaultWorkingRadius");
        b.appendScalar(primaryCode, 14, "primaryCode");
        b.appendScalar(secondaryCode, 15, "secondaryCode");
        b.appendScalar(units, 16, "units");
        b.appendScalar(canEdit, 17, "canEdit");
        b.appendScalar(photoRequired, 18, "photoRequired");
        b.appendMessage(19, "flags", flags);
        b.appendScalar(maxRadius, 20, "maxRadius");
        b.appendMessage(21, "minimumBalance", minimumBalance);
        b.appendScalar(creditUnlimited, 22, "creditUnlimited");
        b.appendScalar(driversControlEnabled, 23, "driversControlEnabled");
        b.appendScalar(heatmapEnabled, 24, "heatmapEnabled");
        b.appendMessage(25, "settings", settings);
        b.appendScalar(channels, 26, "channels");
        sb.appendText("}");
    }

    @Override // Object
    public final String toString() {
        final MessageBuilder sb = new MessageBuilder();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
