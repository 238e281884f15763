/*
 * Serves as a two-argument function for both java.util.function and RxJava, where kind picks what
 * apply builds from its pair of arguments. Most kinds wrap a typed event key with an untyped
 * payload in a matching event or pair object. Kinds 16, 17 and 21 instead return whether two
 * values are equal, and kinds 18 to 20 return comparator-style integers for ordering RideItem
 * values.
 */
package app.driver;

import app.api.Point2;
import app.api.Place;
import app.ui.event.AccountEvent;
import app.ui.event.DetailsEvent;
import dialogs.DetailsEventPair;
import app.ui.event.ItemEvent;
import dialogs.ItemEventPair;
import app.ui.event.MainEvent;
import dialogs.MainEventPair;
import app.ui.event.PhoneInputResult;
import app.ui.event.ThreeDsEvent;
import dialogs.ThreeDsEventPair;
import app.ui.event.TopicEvent;
import dialogs.TopicEventPair;
import app.events.ConfirmEvent;
import app.events.EditEvent;
import app.events.GeoEvent;
import app.events.GuideEvent;
import app.events.InfoDialogEvent;
import app.events.KeyboardEvent;
import app.events.LocationEvent;
import app.events.OfferEventType;
import app.events.TimeCheckAction;
import events.PaymentEventPayload;
import app.events.ProfileEvent;
import app.events.SetTimeAction;
import events.RouteEventPayload;
import events.TripEventKind;
import events.TripEventPayload;
import app.events.VehicleEvent;
import app.events.WorkingOrderEvent;
import app.events.WorkingRadiusEvent;
import logging.Logger;
import ui.event.MessageAction;
import ui.event.MessageEvent;
import app.messages.FareLine;
import reviews.ReviewEvent;
import reviews.ReviewEventPair;
import rides.RideItem;
import ui.actions.LocationPolicyAction;
import app.ui.actions.LocationScreenEvent;
import ui.actions.PhotoHelpAction;
import app.ui.actions.HelpActionEvent;
import ui.actions.ProfileEditAction;
import app.ui.actions.ProfileEditEvent;
import ui.actions.VehicleEditAction;
import app.ui.actions.VehicleEditEvent;
import ui.actions.WorkingRadiusAction;
import ui.actions.WorkingRadiusActionEvent;
import support.SupportEvent;
import support.SupportEventPair;
import app.presentation.events.TransactionEvent;
import app.presentation.events.UserRolePayloadEvent;
import app.geo.LocationUtils;

import java.util.Objects;
import java.util.function.BiFunction;

public final class PairFactory implements BiFunction, io.reactivex.rxjava3.functions.BiFunction {
	/**
	 * Fixed at construction. Any unmatched kind, from 29 up or negative, yields a
	 * SupportEventPair, so the first argument must then be a SupportEvent or the cast throws.
	 */
	public final int kind;

	public PairFactory(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object apply(Object keyAnnotationnType, Object annotation) {
		switch (kind) {
			case 0:
				return new TripEventPayload((TripEventKind) keyAnnotationnType, annotation);
			case 1:
				return new PaymentEventPayload((TimeCheckAction) keyAnnotationnType, annotation);
			case 2:
				return new RouteEventPayload((SetTimeAction) keyAnnotationnType, annotation);
			case 3:
				return new UserRolePayloadEvent((TransactionEvent) keyAnnotationnType, annotation);
			case 4:
				return new EditEvent((VehicleEvent) keyAnnotationnType, annotation);
			case 5:
				return new GuideEvent((ProfileEvent) keyAnnotationnType, annotation);
			case 6:
				return new InfoDialogEvent((WorkingRadiusEvent) keyAnnotationnType, annotation);
			case 7:
				return new KeyboardEvent((LocationEvent) keyAnnotationnType, annotation);
			case 8:
				return new LocationScreenEvent((LocationPolicyAction) keyAnnotationnType, annotation);
			case 9:
				// Kind 9 nests the help event inside a PhoneInputResult tagged CUSTOM instead of
				// returning it directly.
				return new PhoneInputResult(AccountEvent.CUSTOM, new HelpActionEvent((PhotoHelpAction) keyAnnotationnType, annotation));
			case 10:
				return new ConfirmEvent((WorkingOrderEvent) keyAnnotationnType, annotation);
			case 11:
				return new GeoEvent((OfferEventType) keyAnnotationnType, annotation);
			case 12:
				return new GeoEvent((OfferEventType) keyAnnotationnType, annotation);
			case 13:
				return new VehicleEditEvent((VehicleEditAction) keyAnnotationnType, annotation);
			case 14:
				return new WorkingRadiusActionEvent((WorkingRadiusAction) keyAnnotationnType, annotation);
			case 15:
				return new ProfileEditEvent((ProfileEditAction) keyAnnotationnType, annotation);
			case 16:
				return LocationUtils.samePoint((Point2) keyAnnotationnType, (Point2) annotation);
			case 17: {
				// The note comparison passes ignoreCase false, so notes that differ only in letter
				// case are unequal, while two null notes count as equal.
				FareLine estimation1 = (FareLine) keyAnnotationnType;
				FareLine estimation2 = (FareLine) annotation;
				// Fare lines are equal only when type, amount and note all match; amount is
				// compared with ==, so it must be the same Money instance.
				return Boolean.valueOf(estimation1.type == estimation2.type && estimation1.amount == estimation2.amount && kotlin.text.StringsKt.equals(estimation1.note, estimation2.note, false));
			}
			case 18: {
				RideItem item = (RideItem) keyAnnotationnType;
				// Negating the comparison puts the newest first: createdAt 200 against 100 gives
				// Long.compare 1, negated to -1, so the 200 item sorts ahead.
				return Integer.valueOf(-Long.compare(item.getCreatedAt(), ((RideItem) annotation).getCreatedAt()));
			}
			case 19: {
				RideItem item = (RideItem) keyAnnotationnType;
				// Start times sort oldest first, with no negation.
				return Integer.valueOf(Long.compare(item.getStartTime(), ((RideItem) annotation).getStartTime()));
			}
			case 20: {
				RideItem item = (RideItem) keyAnnotationnType;
				// Finish times sort newest first, negated as in kind 18.
				return Integer.valueOf(-Long.compare(item.getFinishedAt(), ((RideItem) annotation).getFinishedAt()));
			}
			case 21: {
				Place place1 = (Place) keyAnnotationnType;
				Place place2 = (Place) annotation;
				Logger logger = LocationUtils.logger;
				// Places match when samePoint holds for their points and their place ids are
				// equal, with two null ids counting as equal.
				return Boolean.valueOf(LocationUtils.samePoint(place1.point, place2.point) && Objects.equals(place1.placeId, place2.placeId));
			}
			case 22:
				// Kinds 22 to 28 and the default each pair their typed key with the payload.
				return new MainEventPair((MainEvent) keyAnnotationnType, annotation);
			case 23:
				return new ReviewEventPair((ReviewEvent) keyAnnotationnType, annotation);
			case 24:
				return new ThreeDsEventPair((ThreeDsEvent) keyAnnotationnType, annotation);
			case 25:
				return new DetailsEventPair((DetailsEvent) keyAnnotationnType, annotation);
			case 26:
				return new TopicEventPair((TopicEvent) keyAnnotationnType, annotation);
			case 27:
				return new ItemEventPair((ItemEvent) keyAnnotationnType, annotation);
			case 28:
				return new MessageEvent((MessageAction) keyAnnotationnType, annotation);
			default:
				return new SupportEventPair((SupportEvent) keyAnnotationnType, annotation);
		}
	}
}
