/*
 * A message with no fields and type id 1356: it reads nothing, always counts as initialized, and
 * writes only its type id, so its encoded form and debug text never vary.
 */
package app.messages;

import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

public final class ApiStripeConnectLinkRequest implements Message {
	@Override
	public final int getId() {
		return 1356;
	}

	/**
	 * With no fields to fill, every incoming field id is reported as not handled by returning
	 * false.
	 */
	@Override
	public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int fieldId) {
		return false;
	}

	/**
	 * Rejects any target class other than this one before anything is written; a null class skips
	 * the check.
	 */
	@Override
	public final void writeTo(EncoderAdapter encoderAdapter, boolean isCallerDefinedType, Class clazz) throws IOException {
		if (clazz != null && !clazz.equals(ApiStripeConnectLinkRequest.class)) {
			throw new RuntimeException(TextJoiner.concat(String.valueOf(ApiStripeConnectLinkRequest.class), " does not extends ", String.valueOf(clazz)));
		}
		// The type id is the whole encoded body, because there are no fields to follow it.
		encoderAdapter.writeUInt32(1, getId());
		if (clazz != null) {
			clazz.equals(ApiStripeConnectLinkRequest.class);
		}
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
		messageBuilder.appendText("ApiStripeConnectLinkRequest{");
		// A truncating filter still gets the opening brace, then '..}' in place of the empty body.
		if (fieldFilter.isTruncated()) {
			messageBuilder.appendText("..}");
			return;
		}
		messageBuilder.appendText("}");
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("ApiStripeConnectLinkRequest{");
		stringBuilder.append("}");
		return stringBuilder.substring(0);
	}
}
