/*
 * Holds the customer-side result of confirming an order: a required success flag plus an optional
 * order identifier, error code and raw payment bytes. readField fills one member per field id as
 * the Reader visits them. writeTo emits the type id and then each present member. isInitialized
 * checks the one required member, the same one writeTo enforces.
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

public final class ConfirmOrderCustomerResponse implements Message {
	/**
	 * Boxed so that null can mean not received; writeTo throws while it is null.
	 */
	public Boolean success;
	public Identifier orderId;
	public ConfirmOrderError error;
	public byte[] paymentResponseData;

	@Override
	public final int getId() {
		return 1508;
	}

	@Override
	public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int fieldId) throws IOException {
		switch (fieldId) {
			case 1:
				success = reader.readBoolean();
				return true;
			case 2:
				orderId = (Identifier) reader.readMessage(fieldDescriptor);
				return true;
			case 3:
				// The wire carries the integer code, and ConfirmOrderError.fromCode maps it back
				// to a constant.
				error = ConfirmOrderError.fromCode(reader.readInt());
				return true;
			case 4:
				paymentResponseData = reader.readBytes();
				return true;
			default:
				return false;
		}
	}

	@Override
	public final void writeTo(EncoderAdapter encoderAdapter, boolean isCallerDefinedType, Class clazz) throws IOException {
		if (clazz != null && !clazz.equals(ConfirmOrderCustomerResponse.class)) {
			throw new RuntimeException(TextJoiner.concat(String.valueOf(ConfirmOrderCustomerResponse.class), " does not extends ", String.valueOf(clazz)));
		}
		// After the check above this is null both for a null clazz and for this class, so the
		// field block below runs in every case that gets this far.
		Class confirmOrderCustomerResponseClazz = clazz != null && clazz.equals(ConfirmOrderCustomerResponse.class) ? null : clazz;
		encoderAdapter.writeUInt32(1, getId());
		if (confirmOrderCustomerResponseClazz == null) {
			if (success != null) {
				encoderAdapter.writeBool(1, success);
			} else {
				// The type id has already gone to the encoder when this throws, so the output
				// holds a partial message.
				throw new RequiredFieldException("ConfirmOrderCustomerResponse", "success");
			}
			if (orderId != null) {
				// When isCallerDefinedType is set, the nested class literal is passed along;
				// otherwise null is passed. The flag itself is forwarded either way.
				encoderAdapter.writeGroup(2, isCallerDefinedType, isCallerDefinedType ? Identifier.class : null, orderId);
			}
			if (error != null) {
				encoderAdapter.writeInt32(3, error.code);
			}
			if (paymentResponseData != null) {
				encoderAdapter.writeBytes(4, paymentResponseData);
			}
		}
	}

	@Override
	public final boolean isInitialized() {
		return success != null;
	}

	@Override
	public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
		messageBuilder.appendText("ConfirmOrderCustomerResponse{");
		if (fieldFilter.isTruncated()) {
			messageBuilder.appendText("..}");
			return;
		}
		DebugStringHelper debugStringHelper = new DebugStringHelper(1, messageBuilder, fieldFilter);
		// A trailing '*' in a label marks a required member, matching isInitialized.
		debugStringHelper.appendValue(success, 1, "success*");
		debugStringHelper.appendMessage(2, "orderId", orderId);
		debugStringHelper.appendValue(error, 3, "error");
		debugStringHelper.appendValue(paymentResponseData, 4, "paymentResponseData");
		messageBuilder.appendText("}");
	}

	@Override
	public final String toString() {
		MessageBuilder messageBuilder = new MessageBuilder();
		appendFields(messageBuilder, FieldFilter.DEFAULT);
		return messageBuilder.toString();
	}
}
