/*
 * Message linking an order, a proposal and a requesting dispatcher through three optional
 * identifiers under field ids 1 to 3. readField assigns each one from its id, and writeTo emits
 * the type id followed by each identifier that is set. Because nothing is required, isInitialized
 * is always true and writeTo never throws for a missing member.
 */
package app.messages;

import app.api.Identifier;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

public final class RequestProposalAssignmentMessage implements Message {
	public Identifier orderId;
	public Identifier proposalId;
	public Identifier requesterDispatcherId;

	@Override
	public final int getId() {
		return 523;
	}

	@Override
	public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int fieldId) {
		// Any id other than 1 to 3 returns false and leaves the members untouched.
		switch (fieldId) {
			case 1:
				orderId = (Identifier) reader.readMessage(fieldDescriptor);
				return true;
			case 2:
				proposalId = (Identifier) reader.readMessage(fieldDescriptor);
				return true;
			case 3:
				requesterDispatcherId = (Identifier) reader.readMessage(fieldDescriptor);
				return true;
			default:
				return false;
		}
	}

	@Override
	public final void writeTo(EncoderAdapter encoderAdapter, boolean isCallerDefinedType, Class clazz) throws IOException {
		if (clazz != null && !clazz.equals(RequestProposalAssignmentMessage.class)) {
			throw new RuntimeException(TextJoiner.concat(String.valueOf(RequestProposalAssignmentMessage.class), " does not extends ", String.valueOf(clazz)));
		}
		// This is null whenever the class check passed, so the identifiers below are always
		// considered.
		Class requestProposalAssignmentMessageClazz = clazz != null && clazz.equals(RequestProposalAssignmentMessage.class) ? null : clazz;
		encoderAdapter.writeUInt32(1, getId());
		if (requestProposalAssignmentMessageClazz == null) {
			// Unset identifiers are simply omitted, so an empty message encodes as the type id
			// alone and decodes back with all three null.
			if (orderId != null) {
				encoderAdapter.writeGroup(1, isCallerDefinedType, isCallerDefinedType ? Identifier.class : null, orderId);
			}
			if (proposalId != null) {
				encoderAdapter.writeGroup(2, isCallerDefinedType, isCallerDefinedType ? Identifier.class : null, proposalId);
			}
			if (requesterDispatcherId != null) {
				encoderAdapter.writeGroup(3, isCallerDefinedType, isCallerDefinedType ? Identifier.class : null, requesterDispatcherId);
			}
		}
	}

	@Override
	public final boolean isInitialized() {
		// No member is required, so a message with all identifiers null still passes.
		return true;
	}

	@Override
	public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
		messageBuilder.appendText("RequestProposalAssignmentMessage{");
		if (fieldFilter.isTruncated()) {
			messageBuilder.appendText("..}");
			return;
		}
		DebugStringHelper debugStringHelper = new DebugStringHelper(1, messageBuilder, fieldFilter);
		// Labels carry no '*', consistent with no member being required.
		debugStringHelper.appendMessage(1, "orderId", orderId);
		debugStringHelper.appendMessage(2, "proposalId", proposalId);
		debugStringHelper.appendMessage(3, "requesterDispatcherId", requesterDispatcherId);
		messageBuilder.appendText("}");
	}

	@Override
	public final String toString() {
		MessageBuilder messageBuilder = new MessageBuilder();
		appendFields(messageBuilder, FieldFilter.DEFAULT);
		return messageBuilder.toString();
	}
}
