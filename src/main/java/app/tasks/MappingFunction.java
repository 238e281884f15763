/*
 * Matches, maps and pairs values against one stored Identifier inside Rx chains, the kind deciding
 * which item type is expected. test compares the key with an id taken from the item, apply(Object)
 * looks up or filters flags by it, and apply(Object, Object) wraps it with a status and location
 * into a TripSnapshot.
 */
package app.tasks;

import app.trips.ActiveTrip;
import app.trips.TripSnapshot;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Function;

import app.messages.WayPlace;
import app.messages.SilentWorkFlag;
import app.messages.OrderStatus;

import app.api.Location2;
import app.api.Identifier;

import app.encoding.EntryFilter;

import app.location.LocationUpdate;

import app.snapshot.FlagSnapshot;

import util.tuple.Pair2;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Predicate, mapper and combiner keyed by one Identifier, with kind choosing the behaviour. Kinds
 * 2, 4, 5 and above test WayPlace payment order ids.
 */
public final class MappingFunction implements Predicate, Function, BiFunction
{
	public final int kind;
	public final Identifier key;

	public MappingFunction(Identifier key, int kind)
	{
		this.kind = kind;
		this.key = key;
	}

	@Override
	public boolean test(Object item)
	{
		int kind = this.kind;
		Identifier id = this.key;
		switch (kind)
		{
			case 0:
				Pair2 keyValuePair = (Pair2) item;
				return ((Identifier) keyValuePair.first).equals(id);
			case 1:
				LocationUpdate updatedLocation = (LocationUpdate) item;
				return updatedLocation.id.equals(id);
			case 2:
			case 4:
			default:
				WayPlace type = (WayPlace) item;
				return type.placeId.paymentOrderId.equals(id);
			case 3:
				ActiveTrip at = (ActiveTrip) item;
				Identifier orderId = at.getDetails().id;
				// Objects.equals lets a null order id match a null key instead of throwing.
				return Objects.equals(orderId, id);
			case 6:
				// Unlike kind 3 this calls equals on the details id, so a null id throws
				// NullPointerException.
				return ((ActiveTrip) item).getDetails().id.equals(id);
		}
	}

	@Override
	public Object apply(Object item)
	{
		switch (this.kind)
		{
			case 2:
				FlagSnapshot snapshot = (FlagSnapshot) item;
				// Kind 2 returns the snapshot's flag for the key, or null when the map has no
				// entry for it.
				SilentWorkFlag cachedSilentWorkFlag = (SilentWorkFlag) snapshot.flags.get(key);
				return cachedSilentWorkFlag;
			default:
				List silentWorkFlags = (List) item;
				// Every other kind filters the list with EntryFilter(key, 0) into a new list,
				// leaving the input list unchanged.
				return (List) silentWorkFlags.stream().filter(new EntryFilter(key, 0)).collect(Collectors.toList());
		}
	}

	@Override
	public Object apply(Object status, Object localAddress)
	{
		OrderStatus status2 = (OrderStatus) status;
		Optional optionalLocation = (Optional) localAddress;
		// An empty Optional gives a null location in the snapshot.
		Location2 location = (Location2) optionalLocation.orElse(null);
		Identifier id = this.key;
		// kind plays no part here; every instance builds its snapshot the same way from its key.
		TripSnapshot statusEqualFrame = new TripSnapshot(id, status2, location);
		return statusEqualFrame;
	}
}
