/*
 * Casts its argument to the type the construction-time kind expects and returns one value taken
 * from it. Most kinds read the value of a kotlin Lazy on an activity, so getValue may build that
 * object on first access. Other kinds unwrap a member of an HttpHeader, build a CardPayment from
 * an event, look up an Identified by integer id, or parse an IPv4 subnet pattern. A kind paired
 * with the wrong argument type fails with ClassCastException. Any kind below 0 or above 28 treats
 * its argument as a SignInStatusActivity.
 */
package payment2;

import com.lanviren.taxi.android.presentation.profiledeletion.ProfileDeletionActivity;
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity;
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.driver.view.DriverSelectChannelsActivity;
import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;

import com.lanviren.taxi.driver.view.account.CurrencyFormatter;

import driver.DriverSession;

import events.CardPaymentEvent;

import app.driver.factory.EventFactory;

import app.identity.Identified;

import integration.IntegrationSection;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.regex.Matcher;

import kotlin.Lazy;

import app.listview.ChatListView;
import app.ui.recycler.RecyclerSection;

import app.screen.DriverContext;

import app.util.HttpHeader;

import app.ui.view.ItemsView;

import app.map.view.BooleanField;
import widget.MapFieldView;
import widget.MapLayerView;
import app.map.view.ObservableValue;
import app.map.view.TextViewField;

// Extracts one value from the given object; the kind selects which one.
public final class PaymentExtractor implements Function {
	/**
	 * Chooses the branch of apply; since it is final, each instance always performs the same
	 * extraction.
	 */
	public final int kind;

	public PaymentExtractor(int kind) {
		this.kind = (kind);
	}

	@Override
	public final Object apply(Object raw) {
		Object result;

		switch (kind) {
		case 0: {
			// Expects the HttpHeader's first member to be a CardPayment and returns its token,
			// which may be null.
			HttpHeader source = (HttpHeader) raw;
			result = ((CardPayment) source.first).token;
			break;
		}
		case 1: {
			CardPaymentEvent item = (CardPaymentEvent) raw;
			// Builds a new CardPayment on every call, so equal events still yield distinct
			// instances.
			result = new CardPayment(item);
			break;
		}
		case 2: {
			DriverSelectChannelsActivity host = (DriverSelectChannelsActivity) raw;
			// Kinds 2 to 5 read the four channel lazies in turn. Each cast checks the produced
			// value's type and throws ClassCastException on a mismatch.
			Lazy delegate = host.channelsLazy0;
			result = (TextViewField) delegate.getValue();
			break;
		}
		case 3: {
			DriverSelectChannelsActivity host = (DriverSelectChannelsActivity) raw;
			Lazy delegate = host.channelsLazy1;
			result = (TextViewField) delegate.getValue();
			break;
		}
		case 4: {
			DriverSelectChannelsActivity host = (DriverSelectChannelsActivity) raw;
			Lazy delegate = host.channelsLazy2;
			result = (ChatListView) delegate.getValue();
			break;
		}
		case 5: {
			DriverSelectChannelsActivity host = (DriverSelectChannelsActivity) raw;
			Lazy delegate = host.channelsLazy3;
			result = (BooleanField) delegate.getValue();
			break;
		}
		case 6: {
			DriverTurnOnLocationServicesActivity activity = (DriverTurnOnLocationServicesActivity) raw;
			// Kinds 6 to 11 return the activity's field as is, without calling getValue on it.
			result = activity.locationLazy0;
			break;
		}
		case 7: {
			DriverTurnOnLocationServicesActivity changed = (DriverTurnOnLocationServicesActivity) raw;
			result = changed.locationLazy1;
			break;
		}
		case 8: {
			DriverTurnOnLocationServicesActivity host = (DriverTurnOnLocationServicesActivity) raw;
			result = host.locationLazy2;
			break;
		}
		case 9: {
			DriverTurnOnLocationServicesActivity host = (DriverTurnOnLocationServicesActivity) raw;
			result = host.locationLazy3;
			break;
		}
		case 10: {
			DriverTurnOnLocationServicesActivity host = (DriverTurnOnLocationServicesActivity) raw;
			result = host.locationLazy4;
			break;
		}
		case 11: {
			DriverTurnOnLocationServicesActivity host = (DriverTurnOnLocationServicesActivity) raw;
			result = host.locationLazy5;
			break;
		}
		case 12: {
			// Unboxing throws NullPointerException when the argument is null.
			Integer index = (Integer) raw;
			int value = index.intValue();
			// the lookup map is created on first use and stored back
			Map map = Identified.byId;
			map = (Map) app.util.CollectionUtils.getOrCreate(map,
					new EventFactory(19));
			Identified.byId = (Map) map;
			// The unboxed int is boxed back to an Integer key for the lookup. An id with no entry
			// gives null.
			result = (Identified) map.get(value);
			break;
		}
		case 13: {
			CustomIntegrationActivity host = (CustomIntegrationActivity) raw;
			// Kinds 13 to 15 read the CustomIntegrationActivity lazies in the same way as the
			// channel kinds.
			Lazy delegate = host.observableLazy;
			result = (ObservableValue) delegate.getValue();
			break;
		}
		case 14: {
			CustomIntegrationActivity host = (CustomIntegrationActivity) raw;
			Lazy delegate = host.sectionLazy;
			result = (IntegrationSection) delegate.getValue();
			break;
		}
		case 15: {
			CustomIntegrationActivity host = (CustomIntegrationActivity) raw;
			Lazy delegate = host.itemsLazy;
			result = (ItemsView) delegate.getValue();
			break;
		}
		case 16: {
			DriverCreditInfoActivity activity = (DriverCreditInfoActivity) raw;
			// Kinds 16 to 20 read the five DriverCreditInfoActivity lazies.
			result = (TextViewField) activity.creditInfoLazy.getValue();
			break;
		}
		case 17: {
			DriverCreditInfoActivity activity = (DriverCreditInfoActivity) raw;
			result = (CurrencyFormatter) activity.currencyFormatterLazy.getValue();
			break;
		}
		case 18: {
			DriverCreditInfoActivity activity = (DriverCreditInfoActivity) raw;
			result = (MapLayerView) activity.firstLayerLazy.getValue();
			break;
		}
		case 19: {
			DriverCreditInfoActivity activity = (DriverCreditInfoActivity) raw;
			result = (MapLayerView) activity.secondLayerLazy.getValue();
			break;
		}
		case 20: {
			DriverCreditInfoActivity activity = (DriverCreditInfoActivity) raw;
			result = (RecyclerSection) activity.sectionLazy.getValue();
			break;
		}
		case 21: {
			HttpHeader message = (HttpHeader) raw;

			// Requires the HttpHeader's second member to be a DriverSession and returns its
			// source.
			DriverSession event = (DriverSession) (message.second);
			result = event.source;
			break;
		}
		case 22: {
			// parses an IPv4 subnet pattern, optionally with a prefix range
			String pattern;
			String match;
			String range;
			String gap;
			int rangeSeparatorIndex;
			int rangeStart;
			int rangeEnd;

			pattern = (String) raw;

			// A null pattern throws NullPointerException here, before any matching.
			Objects.requireNonNull(pattern);

			Matcher matcher = subnet.SubnetPatterns.PATTERN.matcher(pattern);
			// find searches for a match anywhere in the string, so the pattern may match only part
			// of the input.
			if (!(Boolean) matcher.find()) {
				throw new IllegalArgumentException("Wrong IPv4 subnet pattern: ".concat(pattern));
			}
			match = (String) matcher.group(0);

			gap = matcher.group(1);
			// A group that did not take part in the match is null. Without group 3, the subnet is
			// built from group 1 alone.
			range = matcher.group(3);
			if (range == null) {
				result = new subnet.SingleSubnet(gap);
				break;
			}

			// Splits the range at its first dash. For "8-16" the index is 1, giving start 8 and
			// end 16, so a SubnetRange(gap, 8, 16) results.
			rangeSeparatorIndex = (Integer) range.indexOf("-");
			// Without a dash, the whole text matched by the pattern is passed on.
			if (rangeSeparatorIndex < 0) {
				result =
					(new subnet.SingleSubnet(match));
				break;
			}

			// parseInt throws NumberFormatException when either side of the dash is empty or not a
			// number, as in "8-".
			rangeStart = Integer.parseInt(range.substring(0, rangeSeparatorIndex));
			rangeEnd = Integer.parseInt(range.substring(rangeSeparatorIndex + 1));
			// Equal bounds collapse to one subnet: "16-16" yields a SingleSubnet of gap followed
			// by "/16".
			if (rangeStart == rangeEnd) {
				result = (new subnet.SingleSubnet(gap + "/" + rangeStart));
				break;
			}

			// Only unequal bounds reach this point, so this check rejects a start above the end,
			// such as "16-8".
			if (rangeStart >= rangeEnd) {
				throw new IllegalArgumentException("Range cannot be reversed in pattern: ".concat(pattern));
			}
			result =new subnet.SubnetRange(gap, rangeStart, rangeEnd);
			break;
		}
		case 23: {
			ProfileDeletionActivity host = (ProfileDeletionActivity) raw;
			// Kinds 23 to 26 read the four ProfileDeletionActivity lazies.
			Lazy delegate = host.deletionLazy0;
			result = (TextViewField) delegate.getValue();
			break;
		}
		case 24: {
			ProfileDeletionActivity host = (ProfileDeletionActivity) raw;
			Lazy delegate = host.deletionLazy1;
			result = (MapFieldView) delegate.getValue();
			break;
		}
		case 25: {
			ProfileDeletionActivity host = (ProfileDeletionActivity) raw;
			Lazy delegate = host.deletionLazy2;
			result = (TextViewField) delegate.getValue();
			break;
		}
		case 26: {
			ProfileDeletionActivity host = (ProfileDeletionActivity) raw;
			Lazy delegate = host.deletionLazy3;
			result = (BooleanField) delegate.getValue();
			break;
		}
		case 27: {
			HttpHeader message = (HttpHeader) raw;
			// The cast requires the HttpHeader's second member to be a ProfileSection and throws
			// ClassCastException otherwise.
			result = (profile.ProfileSection) (message.second);
			break;
		}
		case 28: {
			DriverContext holder = (DriverContext) raw;
			result = holder.getPresenter();
			break;
		}
		default: {
			SignInStatusActivity activity = (SignInStatusActivity) raw;
			result = (TextViewField) activity.statusLazy.getValue();
			break;
		}
	}

		return result;
	}
}
