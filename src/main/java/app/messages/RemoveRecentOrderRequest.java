/*
 * Request to remove a recent order, identified by a required orderId read from field 2. Unlike its
 * siblings, appendFields formats that member inline through a FieldSelection instead of the debug
 * helper.
 */
package app.messages;

import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.filter.FieldSelection;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

public final class RemoveRecentOrderRequest implements Message {
	public Identifier orderId;

	@Override
	public final int getId() {
		return 285;
	}

	@Override
	public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int fieldId) {
		// Only field id 2 is handled; every other id, including 1, returns false.
		if (fieldId == 2) {
			orderId = (Identifier) reader.readMessage(fieldDescriptor);
			return true;
		}
		return false;
	}

	@Override
	public final void writeTo(EncoderAdapter encoderAdapter, boolean isCallerDefinedType, Class clazz) throws IOException {
		if (clazz != null && !clazz.equals(RemoveRecentOrderRequest.class)) {
			throw new RuntimeException(TextJoiner.concat(String.valueOf(RemoveRecentOrderRequest.class), " does not extends ", String.valueOf(clazz)));
		}
		Class removeRecentOrderRequestClazz = clazz != null && clazz.equals(RemoveRecentOrderRequest.class) ? null : clazz;
		encoderAdapter.writeUInt32(1, getId());
		if (removeRecentOrderRequestClazz == null) {
			if (orderId != null) {
				encoderAdapter.writeGroup(2, isCallerDefinedType, isCallerDefinedType ? Identifier.class : null, orderId);
			} else {
				// When orderId is null this throws after the type id has gone out; isInitialized
				// reports the same condition beforehand.
				throw new RequiredFieldException("RemoveRecentOrderRequest", "orderId");
			}
		}
	}

	@Override
	public final boolean isInitialized() {
		return orderId != null;
	}

	@Override
	public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
		messageBuilder.appendText("RemoveRecentOrderRequest{");
		if (fieldFilter.isTruncated()) {
			messageBuilder.appendText("..}");
			return;
		}
		Identifier orderId = this.orderId;
		// The filter's selection for field 2 decides whether the member is skipped, printed as
		// null, collapsed or expanded.
		FieldSelection fieldSelection = fieldFilter.forField(2);
		if (!fieldSelection.isSkipped()) {
			// A null orderId is printed only when the selection asks for nulls; otherwise nothing
			// appears, not even the label.
			if (orderId != null || fieldSelection.showsNull()) {
				messageBuilder.buffer.append("orderId*");
				messageBuilder.appendText("=");
				if (orderId == null) {
					messageBuilder.appendText("null");
				} else if (fieldSelection.isCollapsed()) {
					messageBuilder.appendText("{..}");
				} else {
					// An expanded member delegates to the identifier's own appendFields with a
					// nested selection, so the filter rules apply one level down.
					orderId.appendFields(messageBuilder, fieldSelection.nested(5));
				}
			}
		}
		messageBuilder.appendText("}");
	}

	@Override
	public final String toString() {
		MessageBuilder messageBuilder = new MessageBuilder();
		appendFields(messageBuilder, FieldFilter.DEFAULT);
		return messageBuilder.toString();
	}
}
