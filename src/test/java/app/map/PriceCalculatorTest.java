/*
 * Checks PriceCalculator's fare and coupon arithmetic, with amounts in minor units. calculateFare
 * takes a tariff, a currency, taximeter readings, a flag and a multiplier. Its cases trace
 * distance pricing, the multiplier, the minimum and maximum bounds, hourly rounding and a rejected
 * taximeter. applyDiscount takes a coupon's cap first and then its rate from what is left.
 */
package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.api.Coupon;
import app.api.Currency;
import app.api.Money;
import app.messages.Tariff;
import app.messages.Taximeter;
import app.messages.TaximeterMode;
import org.junit.Test;

public class PriceCalculatorTest {
    /**
     * Sets a start price of 200, 100 per km and 600 per hour, with the first 1000 m included.
     */
    static Tariff tariff() {
        Tariff tariff = new Tariff();
        tariff.startPrice = 200;
        tariff.pricePerKilometer = 100;
        tariff.pricePerHour = 600;
        tariff.distanceIncluded = 1000;
        return tariff;
    }

    /**
     * Mileage is 300 + 5000 = 5300 m, which is 4300 m past the included 1000; only speedTime
     * carries the minutes.
     */
    static Taximeter taximeter(long speedMinutes) {
        Taximeter taximeter = new Taximeter();
        taximeter.speedLimit = 0f;
        taximeter.idleMileage = 300.0;
        taximeter.speedMileage = 5000.0;
        taximeter.idleTime = 0L;
        taximeter.speedTime = speedMinutes * 60000L;
        return taximeter;
    }

    @Test
    public void tripFareFromTariffAndTaximeter() {
        // 4.3 km over the included km and half an hour: 200 + 430 + 300.
        assertEquals(Long.valueOf(930), PriceCalculator.calculateFare(tariff(), Currency.BHD, taximeter(30), false, 1.0).amount.amount);
        // The multiplier scales the running price, not the start; below 1 it counts as 1.
        assertEquals(Long.valueOf(1660), PriceCalculator.calculateFare(tariff(), Currency.BHD, taximeter(30), false, 2.0).amount.amount);
        // With the flag true and a multiplier of 0.5 the result is 730, the 930 of the first case
        // less the 200 start price.
        assertEquals(Long.valueOf(730), PriceCalculator.calculateFare(tariff(), Currency.BHD, taximeter(30), true, 0.5).amount.amount);
        Tariff bounded = tariff();
        bounded.minimumPrice = 2000;
        // A minimum of 2000 raises the 930 fare to 2000.
        assertEquals(Long.valueOf(2000), PriceCalculator.calculateFare(bounded, Currency.BHD, taximeter(30), false, 1.0).amount.amount);
        bounded.maximumPrice = 1500;
        // A maximum of 1500 lowers the 1660 that a multiplier of 2 would give.
        assertEquals(Long.valueOf(1500), PriceCalculator.calculateFare(bounded, Currency.BHD, taximeter(30), false, 2.0).amount.amount);
        // Hourly: whole hours, the next one after 10 minutes over.
        Tariff hourly = tariff();
        hourly.taximeterMode = TaximeterMode.TIME_HOURLY;
        hourly.pricePerKilometer = 0;
        // At 70 minutes one hour is billed, 200 + 600 = 800; at 71 a second hour is added, 200 +
        // 1200 = 1400.
        assertEquals(Long.valueOf(800), PriceCalculator.calculateFare(hourly, Currency.BHD, taximeter(70), false, 1.0).amount.amount);
        assertEquals(Long.valueOf(1400), PriceCalculator.calculateFare(hourly, Currency.BHD, taximeter(71), false, 1.0).amount.amount);
        Taximeter other = taximeter(30);
        // A non-zero speed limit on the taximeter makes calculateFare throw IllegalStateException.
        other.speedLimit = 5f;
        try {
            PriceCalculator.calculateFare(tariff(), Currency.BHD, other, false, 1.0);
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void couponTakesItsCapThenItsRateOfTheRest() {
        Coupon coupon = new Coupon();
        coupon.cap = new Money(300L, Currency.BHD);
        coupon.discountRate = 0.1;
        // The cap takes 300 off 1000, leaving 700; 10% of 700 is 70, so the discount is 370.
        assertEquals(Long.valueOf(370), PriceCalculator.applyDiscount(new Money(1000L, Currency.BHD), coupon).amount);
        // A cap in another currency is not taken; a used cap limits the rate's part.
        coupon.cap = new Money(300L, Currency.HUF);
        coupon.usedCap = new Money(50L, Currency.BHD);
        // The HUF cap is skipped; 10% of 1000 would be 100, but the used cap of 50 limits the
        // discount to 50.
        assertEquals(Long.valueOf(50), PriceCalculator.applyDiscount(new Money(1000L, Currency.BHD), coupon).amount);
        // A null price gives null rather than an exception.
        assertEquals(null, PriceCalculator.applyDiscount(null, coupon));
    }
}
