/*
 * Customer profile message with a rating, a newbie flag and a full name, read from field ids 1, 3
 * and 4. None of them is required, and writeTo omits members left at their defaults, so a fresh
 * instance encodes to just its type id.
 */
package app.messages;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

public final class CustomerDetails implements Message {
	public float rating;
	public boolean newbie;
	public String fullName;

	/** The customer as the offer bubble shows them: the name. */
	public String getSummary() { return fullName; }

	/**
	 * Returns the same value as getSummary, including null when fullName was never read.
	 */
	public String displayName() { return fullName; }

	@Override
	public final int getId() {
		return 419;
	}

	@Override
	public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int fieldId) throws IOException {
		switch (fieldId) {
			case 1:
				rating = reader.readFloat();
				return true;
			case 3:
				newbie = reader.readBoolean();
				return true;
			case 4:
				fullName = reader.readString();
				return true;
			default:
				return false;
		}
	}

	@Override
	public final void writeTo(EncoderAdapter encoderAdapter, boolean isCallerDefinedType, Class clazz) throws IOException {
		if (clazz != null && !clazz.equals(CustomerDetails.class)) {
			throw new RuntimeException(TextJoiner.concat(String.valueOf(CustomerDetails.class), " does not extends ", String.valueOf(clazz)));
		}
		Class customerDetailsClazz = clazz != null && clazz.equals(CustomerDetails.class) ? null : clazz;
		encoderAdapter.writeUInt32(1, getId());
		if (customerDetailsClazz == null) {
			// Primitive members skip their default value. 0.0F is omitted, and because -0.0F ==
			// 0.0F in Java a negative zero is omitted too, which leaves a fresh reader at 0.0. NaN
			// is written.
			if (rating != 0.0F) {
				encoderAdapter.writeFloat(1, rating);
			}
			// false is omitted; an absent field leaves the member false on reading, so the round
			// trip still matches.
			if (newbie) {
				encoderAdapter.writeBool(3, newbie);
			}
			if (fullName != null) {
				encoderAdapter.writeString(4, fullName);
			}
		}
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
		messageBuilder.appendText("CustomerDetails{");
		if (fieldFilter.isTruncated()) {
			messageBuilder.appendText("..}");
			return;
		}
		DebugStringHelper debugStringHelper = new DebugStringHelper(1, messageBuilder, fieldFilter);
		debugStringHelper.appendValue(rating, 1, "rating");
		debugStringHelper.appendValue(newbie, 3, "newbie");
		debugStringHelper.appendString(4, "fullName", fullName);
		messageBuilder.appendText("}");
	}

	@Override
	public final String toString() {
		MessageBuilder messageBuilder = new MessageBuilder();
		appendFields(messageBuilder, FieldFilter.DEFAULT);
		return messageBuilder.toString();
	}
}
