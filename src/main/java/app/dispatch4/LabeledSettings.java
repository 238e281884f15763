package app.dispatch4;

import app.api.ContactType;

/**
 * Pairs a settings entry with a display label; both are fixed at construction.
 */
public final class LabeledSettings {

	public final String label;
	public final ContactType settings;
	/** settings and label under the names the contact screens read: the contact's type, and its value (the phone number or address). */
	public final ContactType contactType, type;
	public final String value, target, address;
	/** The contact's type as the phone verification page reads it (account.ContactChannel). */
	public final account.ContactChannel channel;

	public LabeledSettings(ContactType settings, String label) {
		super();
		this.label = label;
		this.settings = settings;
		this.contactType = this.type = settings;
		this.value = this.target = this.address = label;
		this.channel = settings == null ? null : account.ContactChannel.valueOf(settings.name());
	}
}
