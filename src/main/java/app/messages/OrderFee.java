/*
 * Fee applied to an order: an optional order source plus a required fixed cost and trip
 * percentage. readField decodes the source from its integer code with an inline switch. writeTo
 * writes the source's code back and throws if either required member is missing; isInitialized
 * checks the same two members.
 */
package app.messages;

import app.api.Money;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.ParseException2;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;
import text.MessageBuilder;

public final class OrderFee implements Message {
	public OrderSource orderSource;
	public Money fixedCost;
	/**
	 * Boxed so that null means absent; unlike a primitive, 0.0 is a real value here and is
	 * written.
	 */
	public Double tripPercent;

	@Override
	public final int getId() {
		return 719;
	}

	@Override
	public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int fieldId) throws ParseException2 {
		switch (fieldId) {
			case 2: {
				OrderSource source;
				// Codes 1 to 6 map to sources. Any other code, such as 0 or 7, leaves orderSource
				// null, so that member is dropped on the next write.
				switch (reader.readInt()) {
					case 1:
						source = OrderSource.PASSENGER_APP;
						break;
					case 2:
						source = OrderSource.DISPATCH_PANEL;
						break;
					case 3:
						source = OrderSource.OUT_API;
						break;
					case 4:
						source = OrderSource.BUTTON_APP;
						break;
					case 5:
						source = OrderSource.DRIVER_APP;
						break;
					case 6:
						source = OrderSource.DISPATCH_API;
						break;
					default:
						source = null;
						break;
				}
				orderSource = source;
				return true;
			}
			case 3:
				fixedCost = (Money) reader.readMessage(fieldDescriptor);
				return true;
			case 4:
				tripPercent = reader.readDouble();
				return true;
			default:
				return false;
		}
	}

	@Override
	public final void writeTo(EncoderAdapter encoderAdapter, boolean isCallerDefinedType, Class clazz) throws IOException {
		if (clazz != null && !clazz.equals(OrderFee.class)) {
			throw new RuntimeException(TextJoiner.concat(String.valueOf(OrderFee.class), " does not extends ", String.valueOf(clazz)));
		}
		Class orderFeeClazz = clazz != null && clazz.equals(OrderFee.class) ? null : clazz;
		encoderAdapter.writeUInt32(1, getId());
		if (orderFeeClazz == null) {
			if (orderSource != null) {
				encoderAdapter.writeInt32(2, orderSource.code);
			}
			// When a missing fixedCost throws here, the type id and any orderSource have already
			// been written.
			if (fixedCost != null) {
				encoderAdapter.writeGroup(3, isCallerDefinedType, isCallerDefinedType ? Money.class : null, fixedCost);
			} else {
				throw new RequiredFieldException("OrderFee", "fixedCost");
			}
			if (tripPercent != null) {
				encoderAdapter.writeDouble(4, tripPercent);
			} else {
				throw new RequiredFieldException("OrderFee", "tripPercent");
			}
		}
	}

	@Override
	public final boolean isInitialized() {
		// Mirrors the two throws in writeTo; orderSource does not count.
		return fixedCost != null && tripPercent != null;
	}

	@Override
	public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
		messageBuilder.appendText("OrderFee{");
		if (fieldFilter.isTruncated()) {
			messageBuilder.appendText("..}");
			return;
		}
		DebugStringHelper debugStringHelper = new DebugStringHelper(1, messageBuilder, fieldFilter);
		debugStringHelper.appendValue(orderSource, 2, "orderSource");
		debugStringHelper.appendMessage(3, "fixedCost*", fixedCost);
		// The '*' labels match the two required members.
		debugStringHelper.appendValue(tripPercent, 4, "tripPercent*");
		messageBuilder.appendText("}");
	}

	@Override
	public final String toString() {
		MessageBuilder messageBuilder = new MessageBuilder();
		appendFields(messageBuilder, FieldFilter.DEFAULT);
		return messageBuilder.toString();
	}
}
