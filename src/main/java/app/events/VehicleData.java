/*
 * Final-field record of vehicle form data plus a valid flag. Every field is set once by the
 * constructor, and no checks or conversions run here, so any validation happens before
 * construction.
 */
package app.events;

import app.api.Money;
import app.api.UnitSystem;

import app.fetch.PaymentMethodService;

import app.map.PriceResult;

import java.util.ArrayList;

public final class VehicleData {

    public final double mileage;
    public final PaymentMethodService model;
    public final Money color;
    public final Long year;
    public final boolean isCommercial;
    public final Long passengerCount;
    public final PriceResult plateNumber;
    public final UnitSystem photo;
    public final Money plate;
    public final Money colorOption;
    public final Money yearOption;
    public final ArrayList photos;

    public final Money passengerOption;
    public final boolean valid;

    /**
     * Arguments do not follow the field declaration order: valid comes first, mileage is twelfth
     * and photos thirteenth, so callers must match positions to this signature. The raw photos
     * ArrayList is kept by reference, so later edits by the caller show through.
     */
    public VehicleData(boolean valid, PaymentMethodService model, Money color, Long year, Long passengerCount, PriceResult plateNumber, UnitSystem photo, Money plate, boolean isCommercial, Money colorOption, Money yearOption, double mileage, ArrayList photos, Money passengerOption) {
        this.valid = valid;
        this.model = model;
        this.color = color;
        this.year = year;
        this.passengerCount = passengerCount;
        this.plateNumber = plateNumber;
        this.photo = photo;
        this.plate = plate;
        this.isCommercial = isCommercial;
        this.colorOption = colorOption;
        this.yearOption = yearOption;
        this.mileage = mileage;
        this.photos = photos;
        this.passengerOption = passengerOption;
    }
}
