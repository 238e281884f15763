/*
 * Describes a tariff as protocol message 255 built on BaseMessage, with many optional settings and
 * six required ones. readField switches on the field number. It decodes scalars, appends repeated
 * values to lists created on first use and maps several small integer codes to enum constants
 * inline; any number it does not handle goes to the base class. writeTo writes the id as field 1
 * and hands over to writeFields, which writes the base-class fields first and then this class's
 * fields in ascending field order. writeFields throws RequiredFieldException for any of the six
 * required fields left null, isInitialized checks the same six, and appendFields renders base and
 * own fields in one debug string.
 */
package app.messages;

import app.api.Document;
import money.ChargeRule;
import app.api.Identifier;
import app.api.Partner;
import app.messages.TravelMode;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import text.MessageBuilder;

public class Tariff extends BaseMessage
{
    /**
     * Writes the base-class fields and then this class's fields; it assumes the id has already
     * been written by writeTo.
     */
    @Override
    public void writeFields(EncoderAdapter encoderAdapter, boolean writeTag, Class clazz) throws IOException
    {
        // A clazz of Tariff is cleared to null, so super.writeFields and the block below both see
        // null; any other non-null class reaches the base class unchanged and this class's fields
        // are skipped.
        if(clazz != null && clazz.equals(Tariff.class)) clazz = null;
        super.writeFields(encoderAdapter, writeTag, clazz);
        if(clazz == null)
        {
            // Required fields are checked one by one just before each is written, so a null
            // taximeterMode throws after the base fields and field 1 are already in the encoder.
            if(this.tariffId == null) throw new RequiredFieldException("Tariff", "tariffId");
            encoderAdapter.writeGroup(1, writeTag, writeTag ? Identifier.class : null, this.tariffId);
            // Zero-valued numbers are omitted: timeIncluded 0 writes nothing and reads back as the
            // default 0, while 90 writes field 7 as an int64.
            long j = this.timeIncluded;
            if(j != 0)
            {
                encoderAdapter.writeInt64(7, j);
            }
            long j2 = this.distanceIncluded;
            if(j2 != 0)
            {
                encoderAdapter.writeInt64(8, j2);
            }
            TaximeterMode taximeterMode = this.taximeterMode;
            if(taximeterMode == null) throw new RequiredFieldException("Tariff", "taximeterMode");
            encoderAdapter.writeInt32(10, taximeterMode.value);
            // A speedLimit equal to 0.0f is skipped, and -0.0f also compares equal and is skipped;
            // any other value, negative ones included, is written as field 15's neighbour field
            // 11.
            float f = this.speedLimit;
            if(f != 0.0f)
            {
                encoderAdapter.writeFloat(11, f);
            }
            VehicleType vehicleType = this.vehicleType;
            if(vehicleType == null) throw new RequiredFieldException("Tariff", "vehicleType");
            encoderAdapter.writeInt32(14, vehicleType.value);
            // Each vehicle type goes out as its own field 15 entry holding its value; null entries
            // are skipped, so a three-entry list with one null writes two entries.
            ArrayList it = this.compatibleVehicleTypes;
            if(it != null)
            {
                Iterator wrapClazz = it.iterator();
                while(wrapClazz.hasNext())
                {
                    VehicleType vehicleType2 = (VehicleType) wrapClazz.next();
                    if(vehicleType2 != null)
                    {
                        encoderAdapter.writeInt32(15, vehicleType2.value);
                    }
                }
            }
            TariffType tariffType = this.tariffType;
            if(tariffType == null) throw new RequiredFieldException("Tariff", "tariffType");
            encoderAdapter.writeInt32(16, tariffType.code);
            // Flags defaulting to false are written only when true, so a false flag and an absent
            // one read back the same.
            boolean z = this.asapBooking;
            if(z)
            {
                encoderAdapter.writeBool(17, z);
            }
            // Entries are Partner values written one per field 19 entry; null entries are skipped
            // just as for vehicle types.
            ArrayList it2 = this.paymentMethodTypes;
            if(it2 != null)
            {
                Iterator wrapClazz2 = it2.iterator();
                while(wrapClazz2.hasNext())
                {
                    Partner partner = (Partner) wrapClazz2.next();
                    if(partner != null)
                    {
                        encoderAdapter.writeInt32(19, partner.value);
                    }
                }
            }
            // Written as an unsigned 32-bit field and only when non-zero.
            int i = this.numberOfPassengers;
            if(i != 0)
            {
                encoderAdapter.writeUInt32(22, i);
            }
            CalculationType calculationType = this.calculation;
            if(calculationType == null) throw new RequiredFieldException("Tariff", "calculation");
            encoderAdapter.writeInt32(23, calculationType.value);
            // futureBooking is a boxed Boolean: null throws as a missing required field, while
            // false is still written as field 24.
            Boolean bool = this.futureBooking;
            if(bool == null) throw new RequiredFieldException("Tariff", "futureBooking");
            encoderAdapter.writeBool(24, bool);
            long j3 = this.futureBookingTime;
            if(j3 != 0)
            {
                encoderAdapter.writeInt64(25, j3);
            }
            boolean z2 = this.fixedPriceFaresAvailable;
            if(z2)
            {
                encoderAdapter.writeBool(26, z2);
            }
            // Optional strings here and below are written only when non-null; an empty string is
            // non-null and is still written.
            String str = this.name;
            if(str != null)
            {
                encoderAdapter.writeString(27, str);
            }
            boolean z3 = this.disabled;
            if(z3)
            {
                encoderAdapter.writeBool(30, z3);
            }
            boolean z4 = this.driverCanSetCost;
            if(z4)
            {
                encoderAdapter.writeBool(31, z4);
            }
            boolean z5 = this.autoCreditCardCharge;
            if(z5)
            {
                encoderAdapter.writeBool(32, z5);
            }
            boolean z6 = this.supportPrepaidOrder;
            if(z6)
            {
                encoderAdapter.writeBool(36, z6);
            }
            // Each period fare becomes one field 37 group in list order, with PeriodFare passed as
            // the element class only when writeTag is true; the other nested-message lists below
            // follow the same pattern with their own numbers.
            ArrayList it3 = this.periodFares;
            if(it3 != null)
            {
                Iterator it4 = it3.iterator();
                while(it4.hasNext())
                {
                    PeriodFare periodFare = (PeriodFare) it4.next();
                    encoderAdapter.writeGroup(37, writeTag, writeTag ? PeriodFare.class : null, periodFare);
                }
            }
            // Optional enum fields such as color, showCost and travelMode are written as their
            // value only when non-null.
            TariffColor tariffColor = this.color;
            if(tariffColor != null)
            {
                encoderAdapter.writeInt32(38, tariffColor.value);
            }
            // Optional nested messages are written once when present and omitted when null.
            SpecialTripPrice specialTripPrice = this.specialTripPrice;
            if(specialTripPrice != null)
            {
                encoderAdapter.writeGroup(39, writeTag, writeTag ? SpecialTripPrice.class : null, specialTripPrice);
            }
            ChargeTiming chargeTiming = this.showCost;
            if(chargeTiming != null)
            {
                encoderAdapter.writeInt32(40, chargeTiming.value);
            }
            boolean z7 = this.tipsAllowed;
            if(z7)
            {
                encoderAdapter.writeBool(41, z7);
            }
            // A minimumPreBookingDelay of 0 is left out, like the other zero-valued longs.
            long j4 = this.minimumPreBookingDelay;
            if(j4 != 0)
            {
                encoderAdapter.writeInt64(42, j4);
            }
            String str2 = this.iconColor;
            if(str2 != null)
            {
                encoderAdapter.writeString(43, str2);
            }
            boolean z8 = this.showDropoffForInstantOffers;
            if(z8)
            {
                encoderAdapter.writeBool(44, z8);
            }
            CancellationFeePolicy cancellationFeePolicy = this.cancellationFeePolicy;
            if(cancellationFeePolicy != null)
            {
                encoderAdapter.writeGroup(45, writeTag, writeTag ? CancellationFeePolicy.class : null, cancellationFeePolicy);
            }
            boolean z9 = this.showPassengerDetailsInScheduledOrder;
            if(z9)
            {
                encoderAdapter.writeBool(46, z9);
            }
            SpecialTripDiscount specialTripDiscount = this.specialTripDiscount;
            if(specialTripDiscount != null)
            {
                encoderAdapter.writeGroup(47, writeTag, writeTag ? SpecialTripDiscount.class : null, specialTripDiscount);
            }
            // Tariff documents are written as field 48 groups, one per element.
            ArrayList it5 = this.tariffDocuments;
            if(it5 != null)
            {
                Iterator it6 = it5.iterator();
                while(it6.hasNext())
                {
                    Document document = (Document) it6.next();
                    encoderAdapter.writeGroup(48, writeTag, writeTag ? Document.class : null, document);
                }
            }
            ArrayList it7 = this.passengerFees;
            if(it7 != null)
            {
                Iterator it8 = it7.iterator();
                while(it8.hasNext())
                {
                    ChargeRule fee = (ChargeRule) it8.next();
                    encoderAdapter.writeGroup(49, writeTag, writeTag ? ChargeRule.class : null, fee);
                }
            }
            // Driver fees hold the same ChargeRule type as passenger fees and differ only in going
            // to field 51 instead of 49.
            ArrayList it9 = this.driverFees;
            if(it9 != null)
            {
                Iterator it10 = it9.iterator();
                while(it10.hasNext())
                {
                    ChargeRule fee2 = (ChargeRule) it10.next();
                    encoderAdapter.writeGroup(51, writeTag, writeTag ? ChargeRule.class : null, fee2);
                }
            }
            // Defaults to true, so only a false value is written
            boolean z10 = this.shareCancellationFeeWithDriver;
            if(!z10)
            {
                encoderAdapter.writeBool(52, z10);
            }
            String str3 = this.logo;
            if(str3 != null)
            {
                encoderAdapter.writeString(53, str3);
            }
            // The logo string and the logo image container are independent: either, both or
            // neither may be written.
            LogoImageContainer logoImageContainer = this.logoImageContainer;
            if(logoImageContainer != null)
            {
                encoderAdapter.writeGroup(54, writeTag, writeTag ? LogoImageContainer.class : null, logoImageContainer);
            }
            // Working zone ids are written as field 55 Identifier groups in list order.
            ArrayList it11 = this.workingZoneIds;
            if(it11 != null)
            {
                Iterator it12 = it11.iterator();
                while(it12.hasNext())
                {
                    Identifier identifier = (Identifier) it12.next();
                    encoderAdapter.writeGroup(55, writeTag, writeTag ? Identifier.class : null, identifier);
                }
            }
            boolean z11 = this.isInvisibleForCustomers;
            if(z11)
            {
                encoderAdapter.writeBool(56, z11);
            }
            TravelMode travelMode = this.travelMode;
            if(travelMode != null)
            {
                encoderAdapter.writeInt32(57, travelMode.value);
            }
            String str4 = this.addonUrl;
            if(str4 != null)
            {
                encoderAdapter.writeString(58, str4);
            }
            // A maxPriceMultiplier of 0.0 is left out; 1.5 is written as a double under field 60.
            double d = this.maxPriceMultiplier;
            if(d != 0.0d)
            {
                encoderAdapter.writeDouble(60, d);
            }
            // Bidding steps are written as separate int64 field 61 entries in list order, skipping
            // null elements.
            ArrayList it13 = this.biddingSteps;
            if(it13 != null)
            {
                Iterator it14 = it13.iterator();
                while(it14.hasNext())
                {
                    Long l = (Long) it14.next();
                    if(l != null)
                    {
                        encoderAdapter.writeInt64(61, l);
                    }
                }
            }
            boolean z12 = this.limitVisibleArriveTime;
            if(z12)
            {
                encoderAdapter.writeBool(62, z12);
            }
            boolean z13 = this.enableCallMasking;
            if(z13)
            {
                encoderAdapter.writeBool(63, z13);
            }
            // The subtitle and the more-information text that the payment screen's tariff block shows
            // (DriverPaymentController's TariffSummary); no file gives their numbers: the next free ones.
            if(this.subtitle != null)
            {
                encoderAdapter.writeString(64, this.subtitle);
            }
            if(this.info != null)
            {
                encoderAdapter.writeString(65, this.info);
            }
        }
    }

    public String addonUrl;
    public ArrayList biddingSteps;
    public ArrayList compatibleVehicleTypes;
    /**
     * Required field 1; writeFields throws when it is null.
     */
    public Identifier tariffId;

    /**
     * Field 7, written only when non-zero.
     */
    public long timeIncluded;

    public long distanceIncluded;

    /**
     * Required field 10; readField maps codes 1 to 3 and leaves null for any other code.
     */
    public TaximeterMode taximeterMode;

    public float speedLimit;

    /**
     * Required field 14, decoded through VehicleType.fromValue.
     */
    public VehicleType vehicleType;

    /**
     * Required field 16, decoded through TariffType.fromCode.
     */
    public TariffType tariffType;

    public boolean asapBooking;

    /**
     * Raw list of Partner values for field 19.
     */
    public ArrayList paymentMethodTypes;

    public int numberOfPassengers;

    /**
     * Required field 23; readField maps codes 1 to 3 and leaves null for any other code.
     */
    public CalculationType calculation;

    /**
     * Required field 24; null means unset.
     */
    public Boolean futureBooking;

    public long futureBookingTime;

    public boolean fixedPriceFaresAvailable;

    public String name;

    public boolean disabled;

    /**
     * These three flags start false, the same as the Java default, and are written only when true.
     */
    public boolean driverCanSetCost = false;

    public boolean autoCreditCardCharge = false;

    public boolean supportPrepaidOrder = false;

    /**
     * Raw list of PeriodFare messages for field 37, created on first read.
     */
    public ArrayList periodFares;

    public TariffColor color;

    public SpecialTripPrice specialTripPrice;

    public ChargeTiming showCost;

    public boolean tipsAllowed;

    public long minimumPreBookingDelay;

    public String iconColor;

    public boolean showDropoffForInstantOffers;

    public CancellationFeePolicy cancellationFeePolicy;

    public boolean showPassengerDetailsInScheduledOrder;

    public SpecialTripDiscount specialTripDiscount;

    public ArrayList tariffDocuments;

    public ArrayList passengerFees;

    public ArrayList driverFees;

    /**
     * Starts true, so a reader that never sees field 52 leaves it true.
     */
    public boolean shareCancellationFeeWithDriver = true;

    public String logo;

    public LogoImageContainer logoImageContainer;

    public ArrayList workingZoneIds;

    public boolean isInvisibleForCustomers;

    public TravelMode travelMode;

    /**
     * Field 60; 0.0 counts as unset and is not written.
     */
    public double maxPriceMultiplier;

    public boolean limitVisibleArriveTime;

    public boolean enableCallMasking;

    /**
     * Optional strings under fields 64 and 65, null until read.
     */
    public String subtitle;

    public String info;

    @Override
    public int getId()
    {
        return 255;
    }

    /**
     * Each case reads one value for its number and returns true; numbers not listed go to
     * super.readField, whose result is returned.
     */
    @Override
    public boolean readField(Reader reader, FieldDescriptor descriptor, int fieldNumber) throws IOException
    {
        switch(fieldNumber)
        {
            // Singular fields simply overwrite, so when a number appears twice the last value is
            // kept.
            case 1:
            {
                this.tariffId = (Identifier) reader.readMessage(descriptor);
                break;
            }
            case 7:
            {
                this.timeIncluded = reader.readInt64();
                break;
            }

            case 8:
            {
                this.distanceIncluded = reader.readInt64();
                break;
            }

            case 10:
            {
                int mode = reader.readInt32();
                // Codes 1, 2 and 3 map to TIME_AND_MILEAGE, TIME_OR_MILEAGE and TIME_HOURLY; any
                // other code, 0 included, leaves taximeterMode null, which isInitialized then
                // reports as false and writeFields rejects.
                this.taximeterMode = mode == 3 ? TaximeterMode.TIME_HOURLY : mode == 2 ? TaximeterMode.TIME_OR_MILEAGE : mode == 1 ? TaximeterMode.TIME_AND_MILEAGE : null;
                break;
            }

            case 11:
            {
                this.speedLimit = reader.readFloat();
                break;
            }

            case 14:
            {
                // Whatever VehicleType.fromValue returns is stored as is; the same holds for the
                // fromCode and fromValue calls in the cases below.
                this.vehicleType = VehicleType.fromValue(reader.readInt32());
                break;
            }

            case 15:
            {
                // Repeated values go into a list created on the first occurrence, so the list
                // stays null when the field never appears and otherwise keeps the order the values
                // arrive in.
                if(null == compatibleVehicleTypes) compatibleVehicleTypes = new ArrayList();
                if(null != compatibleVehicleTypes)
                {
                    compatibleVehicleTypes.add(VehicleType.fromValue(reader.readInt32()));
                    break;
                }
                break;
            }

            case 16:
            {
                this.tariffType = TariffType.fromCode(reader.readInt32());
                break;
            }

            case 17:
            {
                this.asapBooking = reader.readBool();
                break;
            }

            case 19:
            {
                if(null == paymentMethodTypes) paymentMethodTypes = new ArrayList();
                if(null != paymentMethodTypes)
                {
                    paymentMethodTypes.add(Partner.fromValue(reader.readInt32()));
                    break;
                }
                break;
            }

            case 22:
            {
                // Read as a signed 32-bit value and stored without range checks.
                this.numberOfPassengers = reader.readInt32();
                break;
            }


            case 23:
            {
                int calculationValue = reader.readInt32();
                // Codes 1, 2 and 3 give DISABLED, AUTO and AUTO_FIXED_COST; code 4, for example,
                // gives null, leaving this required field unset.
                this.calculation = (calculationValue == 3 ? CalculationType.AUTO_FIXED_COST : (calculationValue == 2 ? CalculationType.AUTO : (calculationValue == 1 ? CalculationType.DISABLED : null)));
                break;
            }

            case 24:
            {
                this.futureBooking = reader.readBool();
                break;
            }

            case 25:
            {
                this.futureBookingTime = reader.readInt64();
                break;
            }

            case 26:
            {
                this.fixedPriceFaresAvailable = reader.readBool();
                break;
            }

            case 27:
            {
                this.name = reader.readString();
                break;
            }

            case 30:
            {
                this.disabled = reader.readBool();
                break;
            }

            case 31:
            {
                this.driverCanSetCost = reader.readBool();
                break;
            }

            case 32:
            {
                this.autoCreditCardCharge = reader.readBool();
                break;
            }

            case 36:
            {
                this.supportPrepaidOrder = reader.readBool();
                break;
            }

            case 37:
            {
                if(null == periodFares) periodFares = new ArrayList();
                if(null != periodFares)
                {
                    periodFares.add((PeriodFare) reader.readMessage(descriptor));
                    break;
                }
                break;
            }

            case 38:
            {
                int colorValue = reader.readInt32();
                // Codes 1 to 4 give BLACK, WHITE, RED and YELLOW; other codes leave color null,
                // and since color is optional a null is simply not written back.
                this.color = (colorValue == 4 ? TariffColor.YELLOW : (colorValue == 3 ? TariffColor.RED : (colorValue == 2 ? TariffColor.WHITE : (colorValue == 1 ? TariffColor.BLACK : null))));
                break;
            }

            case 39:
            {
                this.specialTripPrice = (SpecialTripPrice) reader.readMessage(descriptor);
                break;
            }

            case 40:
            {
                int timingValue = reader.readInt32();
                // This mapping also accepts 0: 0 ALWAYS, 1 AFTER_STARTED, 2 AFTER_FINISHED, 3
                // AT_MANUAL_PAYMENT, anything else null.
                this.showCost = (timingValue == 2 ? ChargeTiming.AFTER_FINISHED : (timingValue == 1 ? ChargeTiming.AFTER_STARTED : (timingValue == 0 ? ChargeTiming.ALWAYS : (timingValue == 3 ? ChargeTiming.AT_MANUAL_PAYMENT : null))));
                break;
            }

            case 41:
            {
                this.tipsAllowed = reader.readBool();
                break;
            }

            case 42:
            {
                this.minimumPreBookingDelay = reader.readInt64();
                break;
            }

            case 43:
            {
                this.iconColor = reader.readString();
                break;
            }

            case 44:
            {
                this.showDropoffForInstantOffers = reader.readBool();
                break;
            }

            case 45:
            {
                this.cancellationFeePolicy = (CancellationFeePolicy) reader.readMessage(descriptor);
                break;
            }

            case 46:
            {
                this.showPassengerDetailsInScheduledOrder = reader.readBool();
                break;
            }

            case 47:
            {
                specialTripDiscount = (SpecialTripDiscount) reader.readMessage(descriptor);
                break;
            }

            case 48:
            {
                if(null == tariffDocuments) tariffDocuments = new ArrayList();
                if(null != tariffDocuments)
                {
                    tariffDocuments.add((Document) reader.readMessage(descriptor));
                    break;
                }
                break;
            }

            case 49:
            {
                if(null == passengerFees) passengerFees = new ArrayList();
                if(null != passengerFees)
                {
                    passengerFees.add((ChargeRule) reader.readMessage(descriptor));
                    break;
                }
                break;
            }

            case 51:
            {
                if(null == driverFees) driverFees = new ArrayList();
                if(null != driverFees)
                {
                    driverFees.add((ChargeRule) reader.readMessage(descriptor));
                    break;
                }
                break;
            }

            case 52:
            {
                // A false read here is the one value writeFields writes back for this flag.
                this.shareCancellationFeeWithDriver = reader.readBool();
                break;
            }

            case 53:
            {
                logo = reader.readString();
                break;
            }

            case 54:
            {
                logoImageContainer = (LogoImageContainer) reader.readMessage(descriptor);
                break;
            }

            case 55:
            {
                if(null == workingZoneIds) workingZoneIds = new ArrayList();
                if(null != workingZoneIds)
                {
                    workingZoneIds.add((Identifier) reader.readMessage(descriptor));
                    break;
                }
                break;
            }
            case 56:
            {
                isInvisibleForCustomers = reader.readBool();
                break;
            }

            case 57:
            {
                this.travelMode = TravelMode.fromValue(reader.readInt32());
                break;
            }

            case 58:
            {
                this.addonUrl = reader.readString();
                break;
            }

            case 60:
            {
                this.maxPriceMultiplier = reader.readDouble();
                break;
            }

            case 61:
            {
                if(null == biddingSteps) biddingSteps = new ArrayList();
                if(null != biddingSteps)
                {
                    // Each field 61 value is boxed and appended, so biddingSteps keeps the order
                    // the steps arrive in.
                    biddingSteps.add(Long.valueOf(reader.readInt64()));
                    break;
                }
                break;
            }

            case 62:
            {
                this.limitVisibleArriveTime = reader.readBool();
                break;
            }

            case 63:
            {
                this.enableCallMasking = reader.readBool();
                break;
            }

            case 64:
            {
                this.subtitle = reader.readString();
                break;
            }

            case 65:
            {
                this.info = reader.readString();
                break;
            }

            default:
                // Numbers this class does not handle are handed to BaseMessage.readField, and its
                // answer becomes the result.
                return super.readField(reader, descriptor, fieldNumber);
        }
        return true;
    }

    /**
     * A null class or Tariff writes the id 255 as field 1 and then the base and own fields through
     * writeFields.
     */
    @Override
    public void writeTo(EncoderAdapter encoderAdapter, boolean writeTag, Class clazz) throws IOException
    {
        // A different target class is handled by the base message
        if(clazz != null && !clazz.equals(Tariff.class))
        {
            super.writeTo(encoderAdapter, writeTag, clazz);
            return;
        }
        encoderAdapter.writeUInt32(1, 255);
        writeFields(encoderAdapter, writeTag, clazz);
    }

    @Override
    public boolean isInitialized()
    {
        // Mirrors the six RequiredFieldException checks in writeFields plus the base class's own
        // check; for example a null futureBooking makes it false even when everything else is set.
        return super.isInitialized() && tariffId != null && taximeterMode != null && vehicleType != null && tariffType != null && calculation != null && futureBooking != null;
    }

    @Override
    public void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter)
    {
        messageBuilder.appendText("Tariff{");
        // Past the filter's depth the text stops at "Tariff{..}" without any base or own fields.
        if(fieldFilter.isDepthExceeded())
        {
            messageBuilder.appendText("..}");
            return;
        }
        // The base message's fields are appended first inside the same "Tariff{" brace, and the
        // helper for this class's fields comes from appendSeparator with ", ".
        super.appendFields(messageBuilder, fieldFilter);
        DebugStringHelper helper = DebugStringHelper.appendSeparator(messageBuilder, ", ", messageBuilder, fieldFilter);
        // Labels ending in "*" are exactly the six fields writeFields requires.
        helper.appendMessage(1, "tariffId*", tariffId);
        helper.appendValue(timeIncluded, 7, "timeIncluded");
        helper.appendValue(distanceIncluded, 8, "distanceIncluded");
        helper.appendValue(taximeterMode, 10, "taximeterMode*");
        helper.appendValue(speedLimit, 11, "speedLimit");
        helper.appendValue(vehicleType, 14, "vehicleType*");
        // Value lists and message lists use separate helper calls, matching how each is written:
        // enum and Long lists as values, nested messages as messages.
        helper.appendValueList(15, "compatibleVehicleTypes", compatibleVehicleTypes);
        helper.appendValue(tariffType, 16, "tariffType*");
        helper.appendValue(asapBooking, 17, "asapBooking");
        helper.appendValueList(19, "paymentMethodTypes", paymentMethodTypes);
        helper.appendValue(numberOfPassengers, 22, "numberOfPassengers");
        helper.appendValue(calculation, 23, "calculation*");
        helper.appendValue(futureBooking, 24, "futureBooking*");
        helper.appendValue(futureBookingTime, 25, "futureBookingTime");
        helper.appendValue(fixedPriceFaresAvailable, 26, "fixedPriceFaresAvailable");
        helper.appendString(27, "name", name);
        helper.appendValue(disabled, 30, "disabled");
        helper.appendValue(driverCanSetCost, 31, "driverCanSetCost");
        helper.appendValue(autoCreditCardCharge, 32, "autoCreditCardCharge");
        helper.appendValue(supportPrepaidOrder, 36, "supportPrepaidOrder");
        helper.appendMessageList(37, "periodFares", periodFares);
        helper.appendValue(color, 38, "color");
        helper.appendMessage(39, "specialTripPrice", specialTripPrice);
        helper.appendValue(showCost, 40, "showCost");
        helper.appendValue(tipsAllowed, 41, "tipsAllowed");
        helper.appendValue(minimumPreBookingDelay, 42, "minimumPreBookingDelay");
        helper.appendString(43, "iconColor", iconColor);
        helper.appendValue(showDropoffForInstantOffers, 44, "showDropoffForInstantOffers");
        helper.appendMessage(45, "cancellationFeePolicy", cancellationFeePolicy);
        helper.appendValue(showPassengerDetailsInScheduledOrder, 46, "showPassengerDetailsInScheduledOrder");
        helper.appendMessage(47, "specialTripDiscount", specialTripDiscount);
        helper.appendMessageList(48, "tariffDocuments", tariffDocuments);
        helper.appendMessageList(49, "passengerFees", passengerFees);
        helper.appendMessageList(51, "driverFees", driverFees);
        helper.appendValue(shareCancellationFeeWithDriver, 52, "shareCancellationFeeWithDriver");
        helper.appendString(53, "logo", logo);
        helper.appendMessage(54, "logoImageContainer", logoImageContainer);
        helper.appendMessageList(55, "workingZoneIds", workingZoneIds);
        helper.appendValue(isInvisibleForCustomers, 56, "isInvisibleForCustomers");
        helper.appendValue(travelMode, 57, "travelMode");
        helper.appendString(58, "addonUrl", addonUrl);
        helper.appendValue(maxPriceMultiplier, 60, "maxPriceMultiplier");
        helper.appendValueList(61, "biddingSteps", biddingSteps);
        helper.appendValue(limitVisibleArriveTime, 62, "limitVisibleArriveTime");
        helper.appendValue(enableCallMasking, 63, "enableCallMasking");
        helper.appendString(64, "subtitle", subtitle);
        helper.appendString(65, "info", info);
        messageBuilder.appendText("}");
    }

    @Override
    public String toString()
    {
        MessageBuilder messageBuilder = new MessageBuilder();
        // Uses the default filter, so the string is only as deep as FieldFilter.DEFAULT allows.
        appendFields(messageBuilder, FieldFilter.DEFAULT);
        return messageBuilder.toString();
    }
}
