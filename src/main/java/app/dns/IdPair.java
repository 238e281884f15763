/*
 * Mutable identity that holds a numeric id, a message key, or both.
 */
package app.dns;

import app.api.MessageKey;

import java.util.Objects;

public final class IdPair {
	public Long id;
	public MessageKey userId;

	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (other == null || IdPair.class != other.getClass()) {
			return false;
		}
		IdPair other2 = (IdPair) other;
		Long id = this.id;
		// When either side has an id, the ids alone decide, so {5, U1} equals {5, U2}. The userId
		// keys are compared only when both ids are null, and hashCode follows the same rule.
		if (id == null && other2.id == null) {
			return Objects.equals(this.userId, other2.userId);
		}
		return Objects.equals(id, other2.id);
	}

	public final int hashCode() {
		Long id = this.id;
		if (id != null) {
			return id.hashCode();
		}
		return Objects.hashCode(this.userId);
	}
}
