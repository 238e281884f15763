/*
 * Is the Predicate and Consumer set used by DriverPaymentController, with kind choosing the
 * branch. test with kind 6 passes while payment is unconfirmed; any other kind passes only the
 * controller's own trip object. accept handles many inputs. It closes the screen with a result
 * code, and it refreshes displays. It resets confirmation on errors. It merges server prices from
 * state updates into the locally entered costs. It validates an entered amount as either the extra
 * cost or the trip total.
 */
package app.driver;

import app.api.Money;
import app.map.OrderStates;
import app.messages.CalculationType;
import app.messages.OrderPrices;
import app.messages.OrderState;
import app.messages.Tariff;
import app.trips.ActiveTrip;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

public final class TripStepListener implements Consumer, Predicate {
    public final DriverPaymentController owner;
    public final int kind;

    public TripStepListener(final DriverPaymentController controller, final int kind) {
        this.kind = kind;
        this.owner = controller;
    }
    @Override
    public boolean test(final Object object) {
        // Every test kind casts its input to ActiveTrip, including kind 6, which ignores it.
        final ActiveTrip entry = (ActiveTrip) object;
        switch (this.kind) {
            default: {
                // A reference comparison: an equal but distinct ActiveTrip does not pass.
                return entry == this.owner.orderState;
            }
            case 6: {
                return !this.owner.confirmed;
            }
        }
    }

    @Override
    public void accept(final Object object) {
        switch (this.kind) {
            default: {
                final ActiveTrip entry = (ActiveTrip) object;
                final DriverPaymentController controller = this.owner;
                // Result code 3 is also used by case 7 when the status leaves the payment states.
                controller.resultCode = 3;
                controller.finish();
                return;
            }
            case 5: {
                final Unit value = (Unit) object;
                final DriverPaymentController controller = this.owner;
                controller.updateCostDisplay();
                controller.updateOrderDetails();
                controller.updatePaymentStatus();
                controller.updateReportIssueVisibility();
                return;
            }
            case 4: {
                final Unit value = (Unit) object;
                final DriverPaymentController controller = this.owner;
                final ActiveTrip orderState = controller.orderState;
                final Tariff tariff = orderState.getDetails().tariff;
                controller.updateSelectedCard();
                if (orderState.getStatus() == OrderState.REVIEW_SUMMARY) {
                    final OrderPrices orderPrices = controller.orderPrices;
                    // Applies only in REVIEW_SUMMARY with prices loaded and tariff calculation
                    // DISABLED. Without a selected card, all the manually entered price fields are
                    // cleared before redisplay.
                    if (orderPrices != null && tariff.calculation == CalculationType.DISABLED) {
                        if (controller.selectedCard == null) {
                            orderPrices.extraCost = null;
                            orderPrices.baseCost = null;
                            orderPrices.tripCost = null;
                            orderPrices.discount = null;
                            orderPrices.extraCostAllowed = null;
                        }
                        controller.updateCostDisplay();
                        controller.updateDiscount();
                    }
                }
                controller.updateStep();
                controller.updateExtraCostAllowed();
                controller.updateOrderDetails();
                return;
            }
            case 3: {
                final Throwable error = (Throwable) object;
                final DriverPaymentController controller = this.owner;
                // Same as case 1. Clearing confirmed lets predicate kind 6 pass again, so the
                // driver can retry.
                controller.confirmed = false;
                controller.setProgress(false);
                controller.updateStep();
                controller.refresh();
                return;
            }
            case 2: {
                final Boolean value = (Boolean) object;
                this.owner.finish();
                return;
            }
            case 1: {
                final Throwable error = (Throwable) object;
                final DriverPaymentController controller = this.owner;
                controller.confirmed = false;
                controller.setProgress(false);
                controller.updateStep();
                controller.refresh();
                return;
            }
            case 7: {
                final ActiveTrip orderState = (ActiveTrip) object;
                final OrderState status = orderState.getStatus();
                final OrderState finishedUnpaid = OrderState.FINISHED_UNPAID;
                final DriverPaymentController controller = this.owner;
                if (status == finishedUnpaid) {
                    controller.updateReportIssueVisibility();
                }
                // Finished states are checked before payment states, so a status in both sets
                // closes the screen with code 1.
                if (OrderStates.finishedStates.contains(status)) {
                    controller.resultCode = 1;
                    controller.finish();
                } else {
                    if (OrderStates.paymentStates.contains(status)) {
                        controller.updateStep();
                        if (orderState.getDetails().prices != null) {
                            final OrderPrices prices = orderState.getDetails().prices;
                            final OrderPrices currentPrices = controller.orderPrices;
                            Money tripCost = null;
                            Money extraCost = null;
                            // Locally entered costs survive a server update. Example: the old
                            // tripCost is 500 and the new prices have none, so the new prices take
                            // the old Money object.
                            if (currentPrices != null) {
                                tripCost = currentPrices.tripCost;
                            }
                            if (currentPrices != null) {
                                extraCost = currentPrices.extraCost;
                            }
                            controller.orderPrices = prices;
                            if (tripCost != null && prices.tripCost == null) {
                                prices.tripCost = tripCost;
                            }
                            if (extraCost != null && prices.extraCost == null) {
                                prices.extraCost = extraCost;
                            }
                            controller.refresh();
                        }
                        // Outside REVIEW_SUMMARY the total can no longer be changed.
                        if (status != OrderState.REVIEW_SUMMARY) {
                            controller.updateExtraCostAllowed();
                            controller.sendEvent(app.events.OrderDetailsEvent.ALLOW_CHANGE_TOTAL_COST,false);
                            controller.updateOrderDetails();
                        }
                        controller.updatePaymentStatus();
                        controller.updateButtons();
                    } else {
                        controller.resultCode = 3;
                        controller.finish();
                    }
                }
                return;
            }
            case 0: {
                // Entered amount is the extra cost or the trip total, depending on costType.
                final Long l = (Long) object;
                final DriverPaymentController controller = this.owner;
                // Ordinal 0 edits the extra cost and ordinal 1 edits the trip total; any other
                // ordinal returns with no update.
                final int ordinal = controller.costType.ordinal();
                if (ordinal == 0) {
                    // The valid range is 0 to 10^13 inclusive. For example, -1 or 10000000000001
                    // only logs a warning and redisplays the old values.
                    if (!(l >= 0L) || l.longValue() > 10000000000000L) {
                        controller.logger.warning("Wrong trip cost");
                        controller.updateCostDisplay();
                        controller.updateDiscount();
                        return;
                    }
                    // Zero clears the extra cost rather than storing a zero amount; orderPrices
                    // must be non-null here.
                    if (l.longValue() == 0L) {
                        controller.orderPrices.extraCost = null;
                    } else {
                        final OrderPrices orderPrices = controller.orderPrices;
                        final Money extraCost = orderPrices.extraCost;
                        if (extraCost == null) {
                            // A new Money is built with the selected card only when none exists;
                            // otherwise the amount is changed in place.
                            orderPrices.extraCost = new Money(l, controller.selectedCard);
                        } else {
                            extraCost.amount = l;
                        }
                    }
                    controller.updateCostDisplay();
                    controller.updateDiscount();
                    return;
                } else {
                    if (ordinal != 1) {
                        return;
                    }
                    if (!(l >= 0L) || l.longValue() > 10000000000000L) {
                        controller.showWrongTotal(l.longValue());
                        return;
                    }
                    final Money currentExtra = controller.orderPrices.extraCost;
                    final Long amount = currentExtra != null ? currentExtra.amount : null;
                    if (amount != null) {
                        final long longValue = amount;
                        // The total with the extra cost must also fit. Example: 9999999999000 +
                        // 2000 = 10000000000001, which is over the limit, so showWrongTotal gets
                        // the sum and nothing is stored.
                        final long total = l + longValue;
                        if (total < 0L || total > 10000000000000L) {
                            controller.showWrongTotal(total);
                            return;
                        }
                    }
                    if (l.longValue() == 0L) {
                        controller.orderPrices.tripCost = null;
                    } else {
                        final OrderPrices orderPrices = controller.orderPrices;
                        final Money tripCost = orderPrices.tripCost;
                        if (tripCost == null) {
                            orderPrices.tripCost = new Money(l, controller.selectedCard);
                        } else {
                            tripCost.amount = l;
                        }
                    }
                }
                // Only the trip-total path reaches here, and it also refreshes the extra cost.
                controller.updateCostDisplay();
                controller.updateDiscount();
                controller.updateExtraCost();
                return;
            }
        }
    }
}
