/*
 * Bundles several unrelated mapping steps behind one Function, picking the step by kind and
 * casting its two fixed inputs from first and second, so a wrong pairing of kind and types fails
 * with ClassCastException. Kind 0 re-prices a fare input with tariff charges, kind 1 turns a
 * discount into a fare line, kind 3 registers an elapsed-time entry with a fresh sorted holder,
 * and the rest wrap trips or payments into display items.
 */
package app.map;

import app.tasks2.StateChangeListener;

import app.messages.FareLine;
import app.messages.Tariff;

import money.ChargeRule;
import app.api.ChargeType;
import money.DiscountInfo;
import app.api.Money;
import app.api.Partner;

import fare.FareInput;

import app.util.CollectionUtils;
import app.util.HttpHeader;
import app.util.ComparatorWrapper;

import app.trips.ActiveTrip;
import app.trips.TripBase;
import app.trips.TripRecord;

import history.ElapsedTime;
import history.TripContext;
import history.TripSummary;

import triplist.TripItem;

import functions.LongKeyFunction;

import app.localization.LocalizedText;

import app.money.MoneyFormatter;
import app.money.FormatConfig;
import app.money.PriceFormatter;

import app.transactions.TransactionRow;

import app.feed.items.PaymentItem;

import app.events.SortedList;

import util.tuple.Pair2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

/**
 * Function with several behaviours, selected by {@code kind}.
 */
public final class CompositeFunction implements Function<Object, Object> {

	/**
	 * What first and second hold depends on kind, e.g. a Tariff and partner list for kind 0, a
	 * ChargeRule and fare for kind 1.
	 */
	public final Object first;
	public final Object second;
	public final int kind;

	public CompositeFunction(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public Object apply(Object x) {
		switch (kind) {
			case 0: {
                Tariff tariff = (Tariff) this.first;
                List<Partner> partners = (List<Partner>) this.second;
                FareInput input = (FareInput)x;
                Money price = input.money;
                // A null price passes through untouched; only the wrapping FareInput is rebuilt
                // below.
                if (price != null) {
                    // With no partners the charges are computed once with a null partner, which
                    // accepts charges of any partner.
                    if (CollectionUtils.isEmpty( partners )) {
                        price = PriceCalculator.applyAdditionalCharges( tariff, price, null );
                    } else {
                        List<Money> priceList = new ArrayList<>();
                        for (Partner partner : partners) {
                            Money priceWithCharges = PriceCalculator.applyAdditionalCharges( tariff, price, partner );
                            if (priceWithCharges != null) {
                                priceList.add( priceWithCharges );
                            }
                        }
                        // The first entry after sorting with this comparator is taken; if every
                        // partner yielded null, the price becomes null.
                        Collections.sort( priceList, new StateChangeListener( 6 ) );
                        price = priceList.size() > 0 ? priceList.get( 0 ) : null;
                    }
                }
                // Always returns a new FareInput that keeps state, flag, fees and multiplier and
                // swaps in the priced amount.
                input = new FareInput( price, input.state, input.flag, input.fees, input.multiplier );
				return input;
			}
			case 1: {
				ChargeRule chargeRule = (ChargeRule)this.first;
				Money fare = (Money)this.second;
				DiscountInfo discountInfo = (DiscountInfo)x;
				long discountAmount = discountInfo.amount;
				double discountPercent = discountInfo.percent;
				// Percent is clamped to 0..100 and made a fraction; e.g. amount 50, percent 10,
				// fare 1000 gives 50 + round(1000 × 0.1) = 150.
				discountPercent = Math.max(0.0D, Math.min(100.0D, discountPercent)) / 100.0D;
				long discountAmountPercent = 0L;
				if ( discountPercent >= 0) {
					discountAmountPercent = Math.round( fare.amount * discountPercent);
				}
				discountAmount += discountAmountPercent;
				FareLine result = null;
				// A negative sum, e.g. amount -200 with 10% of 1000, gives -100 and the result is
				// null.
				if (discountAmount >= 0L) {
					ChargeType type = chargeRule.type;
					Money money = new Money( Long.valueOf( discountAmount ), fare.currency );
					result = new FareLine();
					FareLine fareLine = result;
					fareLine.type = type;
					fareLine.money = money;
					fareLine.discount = discountInfo;
					fareLine.partner = chargeRule.partner;
				}
				return result;
			}
			case 2: {
				LocalizedText t = (LocalizedText)this.first;
				MoneyFormatter price_fmt = (MoneyFormatter)this.second;
				ActiveTrip trip = (ActiveTrip)x;
				return new TripItem( trip, t, price_fmt );
			}
			case 3: {
				ComparatorWrapper lst = (ComparatorWrapper)this.first;
				TripBase items = (TripBase)this.second;
				Long time = (Long)x;
				// A fresh holder ordered by the long key from LongKeyFunction(4); its items list
				// goes into the entry added to lst, and the holder itself is returned.
				ComparatorWrapper times = new ComparatorWrapper( Comparator.comparingLong( new LongKeyFunction( 4 ) ) );
				TripRecord record = items.getRecord();
				ElapsedTime et = new ElapsedTime( record, time.longValue() );
				ArrayList _tmp = (ArrayList) times.items;
				lst.add( new HttpHeader( et, _tmp ) );
                return times;
			}
			case 4: {
				TripContext context = (TripContext) this.first;
				SortedList tripList = (SortedList) this.second;
				Pair2 pair = (Pair2) x;
				TripRecord trip = (TripRecord) pair.first;
				int counter = (Integer) pair.second;
				// Reference comparison: true only when the list's sortOrder is the very object
				// held as the pair's first element.
				boolean isFirst = tripList.sortOrder == pair.first;
				LocalizedText t = context.getText();
				PriceFormatter price_fmt = context.services.getPriceFormatter();
				return new TripSummary( trip, counter, isFirst, t, price_fmt );
			}
			// Any kind other than 0 to 4, including negatives, builds a payment item.
			default: {
				FormatConfig labels = (FormatConfig)this.first;
				MoneyFormatter price_fmt = (MoneyFormatter)this.second;
				TransactionRow payment = (TransactionRow)x;
				return new PaymentItem( payment, labels, price_fmt );
			}
		}
	}
}
