/*
 * Operator-side order confirmation carrying three nested members, all required: an order
 * identifier, a confirmation identifier and secondary operator order details. readField assigns
 * each one from its field id. writeTo will not finish unless all three are set, and isInitialized
 * reports that same condition so callers can check before writing.
 */
package app.messages;

import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

public final class ConfirmOrderOperatorRequest implements Message {
	public Identifier orderId;
	public Identifier confirmationId;
	public SecondaryOperatorOrderDetails secondaryOperatorOrderDetails;

	@Override
	public final int getId() {
		return 1673;
	}

	@Override
	public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int fieldId) {
		// Each nested member is decoded by the Reader using the given descriptor and cast to the
		// expected type; an unknown id returns false and leaves the members untouched.
		switch (fieldId) {
			case 1:
				orderId = (Identifier) reader.readMessage(fieldDescriptor);
				return true;
			case 2:
				confirmationId = (Identifier) reader.readMessage(fieldDescriptor);
				return true;
			case 3:
				secondaryOperatorOrderDetails = (SecondaryOperatorOrderDetails) reader.readMessage(fieldDescriptor);
				return true;
			default:
				return false;
		}
	}

	@Override
	public final void writeTo(EncoderAdapter encoderAdapter, boolean isCallerDefinedType, Class clazz) throws IOException {
		if (clazz != null && !clazz.equals(ConfirmOrderOperatorRequest.class)) {
			throw new RuntimeException(TextJoiner.concat(String.valueOf(ConfirmOrderOperatorRequest.class), " does not extends ", String.valueOf(clazz)));
		}
		// This is null in every case that passes the class check, so the required-member checks
		// below always run.
		Class confirmOrderOperatorRequestClazz = clazz != null && clazz.equals(ConfirmOrderOperatorRequest.class) ? null : clazz;
		encoderAdapter.writeUInt32(1, getId());
		if (confirmOrderOperatorRequestClazz == null) {
			// Members are checked in field order. With only orderId set, the exception names
			// confirmationId, and by then the type id and orderId are already written.
			if (orderId != null) {
				encoderAdapter.writeGroup(1, isCallerDefinedType, isCallerDefinedType ? Identifier.class : null, orderId);
			} else {
				throw new RequiredFieldException("ConfirmOrderOperatorRequest", "orderId");
			}
			if (confirmationId != null) {
				encoderAdapter.writeGroup(2, isCallerDefinedType, isCallerDefinedType ? Identifier.class : null, confirmationId);
			} else {
				throw new RequiredFieldException("ConfirmOrderOperatorRequest", "confirmationId");
			}
			if (secondaryOperatorOrderDetails != null) {
				encoderAdapter.writeGroup(3, isCallerDefinedType, isCallerDefinedType ? SecondaryOperatorOrderDetails.class : null, secondaryOperatorOrderDetails);
			} else {
				throw new RequiredFieldException("ConfirmOrderOperatorRequest", "secondaryOperatorOrderDetails");
			}
		}
	}

	@Override
	public final boolean isInitialized() {
		// True exactly when all three are non-null, which is when writeTo will not throw
		// RequiredFieldException.
		return orderId != null && confirmationId != null && secondaryOperatorOrderDetails != null;
	}

	@Override
	public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
		messageBuilder.appendText("ConfirmOrderOperatorRequest{");
		if (fieldFilter.isTruncated()) {
			messageBuilder.appendText("..}");
			return;
		}
		DebugStringHelper debugStringHelper = new DebugStringHelper(1, messageBuilder, fieldFilter);
		// Every label carries '*' because every member here is required.
		debugStringHelper.appendMessage(1, "orderId*", orderId);
		debugStringHelper.appendMessage(2, "confirmationId*", confirmationId);
		debugStringHelper.appendMessage(3, "secondaryOperatorOrderDetails*", secondaryOperatorOrderDetails);
		messageBuilder.appendText("}");
	}

	@Override
	public final String toString() {
		MessageBuilder messageBuilder = new MessageBuilder();
		appendFields(messageBuilder, FieldFilter.DEFAULT);
		return messageBuilder.toString();
	}
}
