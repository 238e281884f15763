/*
 * Identity of a route entry, built either from a numeric id or from an OrderAddress's user
 * reference. Equality and hashCode delegate to the wrapped IdPair. idFor resolves one Long id and
 * prefers one source or the other depending on the kind requested.
 */
package app.dns;

import app.api.Identifier;
import app.api.MessageKey;
import app.messages.OrderAddress;

import java.util.Objects;

public final class RouteIdentity {
	/**
	 * Only this key takes part in equals and hashCode, so name, endpoints and the mutable state
	 * are ignored when comparing.
	 */
	public final IdPair key;
	public final String name;
	public final Identifier pickup;
	public final Identifier dropoff;
	public int state;
	public final int kind;

	/**
	 * An id-built entry carries only the id in its IdPair, and its kind is always 2.
	 */
	public RouteIdentity(Long id, String name, Identifier pickup, Identifier dropoff, int state) {
		IdPair key = new IdPair();
		key.id = id;
		this.key = key;
		this.name = name;
		this.pickup = pickup;
		this.dropoff = dropoff;
		this.state = state;
		this.kind = 2;
	}

	/**
	 * The key holds only the record's userRef, and state starts at 1. kind is 2 when the record's
	 * owner equals selfId (two nulls also count as equal), otherwise 1.
	 */
	public RouteIdentity(OrderAddress record, Identifier selfId) {
		MessageKey userRef = record.userRef;
		IdPair key = new IdPair();
		key.userId = userRef;
		this.key = key;
		this.name = record.name;
		this.pickup = record.pickup;
		this.dropoff = record.dropoff;
		this.state = 1;
		this.kind = Objects.equals(selfId, record.ownerId) ? 2 : 1;
	}

	/**
	 * For kind 2, the user reference's timeExternal wins and the plain id is the fallback. For any
	 * other kind, the id wins and timeExternal is the fallback. If the fallback is also null,
	 * requireNonNull throws NullPointerException.
	 */
	public final Long idFor(int kind) {
		IdPair key = this.key;
		MessageKey userRef = key.userId;
		Long refId = null;
		if (kind == 2) {
			if (userRef != null) {
				refId = userRef.timeExternal;
			}
			if (refId != null) {
				return refId;
			}
			Long id = key.id;
			Objects.requireNonNull(id);
			return id;
		}
		Long id = key.id;
		if (id != null) {
			return id;
		}
		if (userRef != null) {
			refId = userRef.timeExternal;
		}
		Objects.requireNonNull(refId);
		return refId;
	}

	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (other == null || RouteIdentity.class != other.getClass()) {
			return false;
		}
		RouteIdentity other2 = (RouteIdentity) other;
		return this.key.equals(other2.key);
	}

	public final int hashCode() {
		return Objects.hash(this.key);
	}
}
