/*
 * Records an order's created, closed and prepared timestamps together with lists of order events
 * and payments. readField takes the scalar members directly and appends each repeated event or
 * payment to a list created on demand. writeTo emits the type id, the non-zero timestamps and
 * every list element as its own group, in field-id order. No member is required.
 */
package app.messages;

import app.api.Payment;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.util.TextJoiner;
import java.io.IOException;
import java.util.ArrayList;
import text.MessageBuilder;

public final class OrderLog implements Message {
	public long createdAt;
	public long closedAt;
	/**
	 * Raw lists holding OrderEvent and Payment respectively; writeTo casts each element and fails
	 * on any other type.
	 */
	public ArrayList events;
	public ArrayList payments;
	public long preparedAt;

	@Override
	public final int getId() {
		return 216;
	}

	@Override
	public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int fieldId) throws ParseException2 {
		switch (fieldId) {
			case 2:
				createdAt = reader.readLong();
				return true;
			case 7:
				closedAt = reader.readLong();
				return true;
			case 11:
				// Lists are created on first occurrence only, so a log without events keeps events
				// null.
				if (events == null) {
					events = new ArrayList();
				}
				events.add((OrderEvent) reader.readMessage(fieldDescriptor));
				return true;
			case 12:
				if (payments == null) {
					payments = new ArrayList();
				}
				payments.add((Payment) reader.readMessage(fieldDescriptor));
				return true;
			case 14:
				preparedAt = reader.readLong();
				return true;
			default:
				return false;
		}
	}

	@Override
	public final void writeTo(EncoderAdapter encoderAdapter, boolean isCallerDefinedType, Class clazz) throws IOException {
		if (clazz != null && !clazz.equals(OrderLog.class)) {
			throw new RuntimeException(TextJoiner.concat(String.valueOf(OrderLog.class), " does not extends ", String.valueOf(clazz)));
		}
		Class orderLogClazz = clazz != null && clazz.equals(OrderLog.class) ? null : clazz;
		encoderAdapter.writeUInt32(1, getId());
		if (orderLogClazz == null) {
			// A zero timestamp is skipped and reads back as 0, so 0 is the one value that cannot
			// be told apart from absent.
			if (createdAt != 0L) {
				encoderAdapter.writeInt64(2, createdAt);
			}
			if (closedAt != 0L) {
				encoderAdapter.writeInt64(7, closedAt);
			}
			// All events are written before all payments. If the wire interleaved them as event,
			// payment, event, a round trip yields event, event, payment, though order within each
			// list is kept.
			if (events != null) {
				for (Object eventObj : events) {
					OrderEvent event = (OrderEvent) eventObj;
					encoderAdapter.writeGroup(11, isCallerDefinedType, isCallerDefinedType ? OrderEvent.class : null, event);
				}
			}
			if (payments != null) {
				for (Object paymentObj : payments) {
					Payment payment = (Payment) paymentObj;
					encoderAdapter.writeGroup(12, isCallerDefinedType, isCallerDefinedType ? Payment.class : null, payment);
				}
			}
			if (preparedAt != 0L) {
				encoderAdapter.writeInt64(14, preparedAt);
			}
		}
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
		messageBuilder.appendText("OrderLog{");
		if (fieldFilter.isTruncated()) {
			messageBuilder.appendText("..}");
			return;
		}
		DebugStringHelper debugStringHelper = new DebugStringHelper(1, messageBuilder, fieldFilter);
		debugStringHelper.appendValue(createdAt, 2, "createdAt");
		debugStringHelper.appendValue(closedAt, 7, "closedAt");
		// Either list may be null here when nothing was read for it.
		debugStringHelper.appendList(11, "events", events);
		debugStringHelper.appendList(12, "payments", payments);
		debugStringHelper.appendValue(preparedAt, 14, "preparedAt");
		messageBuilder.appendText("}");
	}

	@Override
	public final String toString() {
		MessageBuilder messageBuilder = new MessageBuilder();
		appendFields(messageBuilder, FieldFilter.DEFAULT);
		return messageBuilder.toString();
	}
}
