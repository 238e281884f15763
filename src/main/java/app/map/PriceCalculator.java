package app.map;

import logging.Logger;

import app.text.PassengerFormatter;

import app.tasks2.StateChangeListener;

import app.mapping.MappingFunction;

import mappers.FareLineMapper;

import dns.client.DnsFilterPredicate;

import loglevel.LogLevel;

import app.api.Coupon;
import app.messages.CalculationType;
import app.messages.FareLine;
import app.messages.SpecialTripPrice;
import app.messages.Tariff;
import app.messages.Taximeter;
import app.messages.TaximeterMode;

import money.ChargeRule;
import app.api.ChargeType;
import app.api.Currency;
import app.api.Identifier;
import app.api.Money;
import app.api.Partner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Calculate trip price from tariff, taximeter and additional charges data.
 */
public abstract class PriceCalculator {

    /** Logger */
    public static final Logger log = Logger.getLogger( PriceCalculator.class );

    /**
     * Build a summary array of application of applicable additional charges and the resulting sum.
     *
     * @param fare Amount the charges are calculated for.
     * @param fees List of configured fees.
     * @param type Type of fees to be calculated.
     * @param partner Partner the charges are limited to; null accepts charges of any partner.
     * @return Resulting {@link ChargeSummary}
     */
    public static ChargeSummary collectCharges(Money fare, ArrayList<ChargeRule> fees, ChargeType type, Partner partner) {

        // A null fee list is treated as empty. The rules are filtered by type, mapped against the
        // fare, flattened and post-processed into lines.
        List<FareLine> charges = (List<FareLine>) (fees != null ? fees.stream() : Stream.<ChargeRule>empty())
                .filter(new StateChangeListener(type, 4))
                .map(new MappingFunction(fare, 13))
                .flatMap(new FareLineMapper(13))
                .collect(Collectors.collectingAndThen(Collectors.toList(), new FareLineMapper(14)));

        ArrayList<FareLine> summary = new ArrayList<>();

        long total = 0;
        if (charges == null)
            charges = Collections.emptyList();
        // Null result from the post-processing is handled as no charges.
        for (FareLine charge: charges) {
            // Skip charges bound to another partner
            Partner chargePartner = charge.discount.partner;
            // Partner instances are compared with ==. A line is kept if either side is null, so
            // passing a null partner keeps every line.
            if (chargePartner != null && partner != null && chargePartner != partner)
                continue;
            total += charge.money.amount;
            summary.add(charge);
        }
        return new ChargeSummary(total, summary);
    }

    /**
     * Calculate trip fare from tariff and taximeter data
     * @param tariff Tariff
     * @param currency Currency
     * @param taximeter Taximeter
     * @param ignoreStartPrice Ignore tariff start price
     * @param priceMultiplier Price multiplier
     * @return PriceResult
     */
    public static PriceResult calculateFare(Tariff tariff, Currency currency, Taximeter taximeter, boolean ignoreStartPrice, double priceMultiplier) {

        // Multipliers below 1 are raised to 1, so a surcharge can never lower the price.
        if (priceMultiplier < 1) {
            log.warn("Price multiplier is less than 1 in cost calculation. Converting to 1. PriceMultiplier=" + priceMultiplier);
            priceMultiplier = 1;
        }

        // Speed limit must match
        if (tariff.speedLimit != taximeter.speedLimit.floatValue()) {
            // Float equality is exact; any difference between tariff and taximeter aborts the
            // calculation.
            throw new IllegalStateException(PassengerFormatter.concat( "Tariff does not match taximeter setting. Tariff=", String.valueOf( tariff )," Taximeter=", String.valueOf( taximeter )));
        }

        // Some defaults from regular tariff
        long minimumPrice = tariff.minimumPrice;
        long includedDistance = tariff.distanceIncluded;
        long includedTime = tariff.timeIncluded;

        long startPrice = ignoreStartPrice ? 0L : tariff.startPrice;
        SpecialTripPrice sp = tariff.specialTripPrice;
        double costMultiplier = priceMultiplier;

        // Override from special tariff
        if (sp != null) {
            // A special price replaces the start price and the included amounts, drops the minimum
            // and ignores the multiplier, even when ignoreStartPrice is set.
            startPrice = sp.specialCost;
            includedDistance = sp.includedDistance;
            includedTime = sp.includedTime;
            costMultiplier = 1.0;
            minimumPrice = 0L;
        }


        // No price multiplier when calculation is disabled
        if (tariff.calculation == CalculationType.DISABLED) {
            costMultiplier = 1.0;
        }

        // Calculate trip parameters

        double distanceMeters = 0;
        long timeMillis = 0;

        TaximeterMode mode = tariff.taximeterMode;
        if (mode == null)
            mode = TaximeterMode.TIME_AND_MILEAGE;

        // Distance and time sources depend on the mode's position in TaximeterMode
        switch (mode.ordinal()) {
            case 0:
            case 2:
                distanceMeters = taximeter.idleMileage + taximeter.speedMileage;
                timeMillis = taximeter.idleTime + taximeter.speedTime;
                break;

            case 1:
                distanceMeters = taximeter.speedMileage;
                timeMillis = taximeter.speedTime;
                break;

            default:
                throw new IllegalStateException("Unsupported taximeter mode="+mode);
        }

        // Included distance and time are subtracted first and clamped at zero; example: 5300 m
        // with 1000 included gives 4.3 km.
        double distanceKm = Math.max( 0.0, distanceMeters - includedDistance) / 1000.0;
        double billableMillis = Math.max( 0L, timeMillis - includedTime);
        // Starts at 1 hour so that hourly billing never charges less than one hour when any time
        // is billable.
        double timeHours = 1.0;

        // Hourly mode bills whole hours, rounding up after 10 minutes, and at least one hour
        if (mode == TaximeterMode.TIME_HOURLY && billableMillis > 0) {
            // Example: 70 minutes floors to 1 hour, and the 10 minutes left do not exceed 600000
            // ms, so 1 hour; at 71 minutes it becomes 2.
            double h = Math.floor( billableMillis / 3.6E06);
            if (billableMillis - 3.6E06 * h > 600000.0)
                h ++;
            // Under 10 minutes h stays 0 and the one-hour default remains.
            if (h != 0)
                timeHours = h;
        } else {
            timeHours = billableMillis / 3.6E06;
        }

        // Apply multiplier
        double totalPrice = startPrice + (tariff.pricePerKilometer * distanceKm) * costMultiplier
                + (tariff.pricePerHour * timeHours) * costMultiplier;
        // The minimum is scaled by the same multiplier as the running price.
        long priceMinimum = Math.round( minimumPrice * costMultiplier);
        long roundedTotal = Math.round(totalPrice);
        long priceResult;

        // Check tariff minimal price, maximal price
        long maximumPrice = tariff.maximumPrice;
        Identifier tariffId = tariff.tariffId;
        // A maximum of zero or below means no cap. The cap wins over a multiplied minimum that
        // exceeds it.
        if ((maximumPrice > 0) && (priceMinimum > maximumPrice)) {
            log.warn("For tariff: {} multiplied minimum amount: {} is bigger than maximum amount: {}, priceMultiplier: {}. Using maximum amount", tariffId, priceMinimum, maximumPrice, costMultiplier);
            priceResult = maximumPrice;
        } else {
            if ((maximumPrice > 0) && (roundedTotal > maximumPrice)) {
                log.info("For tariff: {} calculated amount: {} is bigger than maximum amount: {}, priceMultiplier: {}. Using maximum amount", tariffId, roundedTotal, maximumPrice, costMultiplier);
                priceResult = maximumPrice;
            } else if (roundedTotal < priceMinimum) {
                priceResult = priceMinimum;
            } else {
                priceResult = roundedTotal;
            }
        }

        Money result = new Money(Long.valueOf(priceResult), currency);
        // Returns the multiplier really applied, which may be 1.0 after special-price or
        // disabled-calculation overrides.
        return new PriceResult(result, costMultiplier);
    }


    /**
     * Calculate discount for the price
     * @param balance Price to be discounted
     * @param coupon Appliable coupon
     * @return Discount amount
     */
    public static Money applyDiscount(Money balance, Coupon coupon) {

        // Returns null when balance or coupon is null; otherwise it returns the discount amount,
        // not the discounted price.
        if (balance != null && coupon != null) {

            long amount = balance.amount;
            Currency currency = balance.currency;

            // Apply coupon to order

            long discountAbsolute = 0;
            long discountPercent = 0;

            // If currency matches, calculate coupon amount
            Optional<Money> cap = coupon.caps == null ?
                    Optional.ofNullable(coupon.cap)
                            .filter(new CurrencyAmountPredicate(currency, 1))
                    : coupon.caps.stream()
                    .filter(new DnsFilterPredicate(12))
                    .filter(new CurrencyAmountPredicate(currency, 0))
                    .findFirst();

            if (cap.isPresent()) {
                // The fixed cap is taken first and the rate applies only to what remains; example:
                // 1000 with cap 300 and rate 0.1 gives 300 + 70.
                discountAbsolute = Math.min(amount, cap.get().amount);
                amount -= discountAbsolute;
            }

            double discountRate = coupon.discountRate;
            if (discountRate > 0) {
                // Rounded down and never more than the remainder, so a rate above 1 cannot
                // discount past zero.
                long percentAmount = Math.min(amount, (long) Math.floor(amount * discountRate));
                Currency orderCurrency = balance.currency;
                Money usedCap = coupon.usedCap;
                // A used cap limits the percentage part; a currency mismatch logs an error and
                // drops that part entirely.
                if (usedCap != null) {
                    // Compare used cap and order currency
                    if (usedCap.currency.equals(orderCurrency)) {
                        discountPercent = Math.min(
                                usedCap.amount,
                                percentAmount
                        );
                    } else {
                        log.log(LogLevel.ERROR, null, new LogMessageSupplier(0, coupon, orderCurrency));
                    }
                } else {
                    discountPercent = percentAmount;
                }
            }

            return new Money(Long.valueOf(discountAbsolute + discountPercent), balance.currency);
        }


        return null;
    }

    /**
     * Получение стоимости платежа с учётом правил начислений/удержаний.
     *
     * @param tariff  Tariff
     * @param balance Сумма платежа; при null возвращается null.
     * @param partner Партнёр, которого нужно учитывать при начислениях
     * @return Money
     */
    public static Money applyAdditionalCharges(Tariff tariff, Money balance, Partner partner) {
        // Order matters: transactional fees are computed on the price that already includes the
        // on-top charges.
        if (balance == null) {
            return null;
        } else {
            long total = balance.amount;
            Optional<Money> m = Optional.ofNullable(new Money( balance.amount, balance.currency ));
            ArrayList<ChargeRule> fees = (tariff != null) ?
                    tariff.passengerFees :
                    new ArrayList<>();
            // On-top charges ignore the partner, while transactional fees are filtered by it.
            ChargeSummary charges = collectCharges(m.get(), fees, ChargeType.ADDITIONAL_ON_TOP, null);
            total += charges.total;
            m = Optional.ofNullable(new Money( Long.valueOf(total), balance.currency));
            ChargeSummary transactionalFees = collectCharges(m.get(), fees, ChargeType.TRANSACTIONAL, partner);
            total += transactionalFees.total;
            m = Optional.ofNullable(new Money( Long.valueOf(total), balance.currency));
            return m.orElse( null );
        }
    }

    /** Whether the trip details show the tariff's fixed-price note: the tariff's price is fixed (isFixedPrice). */
    public static boolean isApplicable(Tariff tariff) {
        return isFixedPrice(tariff);
    }

    /**
     * Without a special price, only AUTO_FIXED_COST is fixed. With one, the price is fixed when it
     * is unlimited or calculation is disabled.
     */
    public static boolean isFixedPrice(Tariff tariff) {
        SpecialTripPrice specialTripPrice = tariff.specialTripPrice;
        return specialTripPrice == null ?
                tariff.calculation == CalculationType.AUTO_FIXED_COST :
                (!specialTripPrice.limited || tariff.calculation == CalculationType.DISABLED);
    }
}
