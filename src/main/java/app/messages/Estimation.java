/*
 * Holds arrival time and distance, a source location, a cost with a fixed-cost flag, a route,
 * per-leg estimates, working-radius and toll flags, and a rounding correction. readField assigns
 * one member per field id and appends to estimationLegs for each repeated occurrence. writeTo
 * emits the type id, then every non-default member in field-id order. Nothing is required, so
 * isInitialized is always true.
 */
package app.messages;

import app.api.Location2;
import app.api.Money;
import app.api.TripRoute;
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

public final class Estimation implements Message {
	public long arriveTime;
	public long arriveDistance;
	public Location2 sourceLocation;
	public boolean fixedCost;
	public Money cost;
	public TripRoute tripRoute;
	/**
	 * Raw list whose elements must be EstimationLeg; writeTo casts each one and fails on anything
	 * else.
	 */
	public ArrayList estimationLegs;
	public boolean outOfWorkingRadius;
	public Money roundingCorrectionValue;
	public boolean hasTolls;

	@Override
	public final int getId() {
		return 215;
	}

	@Override
	public final boolean readField(Reader reader, FieldDescriptor fieldDescriptor, int fieldId) throws ParseException2 {
		switch (fieldId) {
			// Ids 1, 4, 6, 7 and 14 are not handled and return false through the default branch.
			case 2:
				arriveTime = reader.readLong();
				return true;
			case 3:
				arriveDistance = reader.readLong();
				return true;
			case 5:
				sourceLocation = (Location2) reader.readMessage(fieldDescriptor);
				return true;
			case 8:
				fixedCost = reader.readBoolean();
				return true;
			case 9:
				cost = (Money) reader.readMessage(fieldDescriptor);
				return true;
			case 10:
				tripRoute = (TripRoute) reader.readMessage(fieldDescriptor);
				return true;
			case 11:
				// The list is created on the first field-11 occurrence only, so a message without
				// legs keeps null rather than an empty list.
				if (estimationLegs == null) {
					estimationLegs = new ArrayList();
				}
				// Each occurrence adds one leg, so three field-11 entries on the wire give a list
				// of size 3 in arrival order.
				estimationLegs.add((EstimationLeg) reader.readMessage(fieldDescriptor));
				return true;
			case 12:
				outOfWorkingRadius = reader.readBoolean();
				return true;
			case 13:
				roundingCorrectionValue = (Money) reader.readMessage(fieldDescriptor);
				return true;
			case 15:
				hasTolls = reader.readBoolean();
				return true;
			default:
				return false;
		}
	}

	@Override
	public final void writeTo(EncoderAdapter encoderAdapter, boolean isCallerDefinedType, Class clazz) throws IOException {
		if (clazz != null && !clazz.equals(Estimation.class)) {
			throw new RuntimeException(TextJoiner.concat(String.valueOf(Estimation.class), " does not extends ", String.valueOf(clazz)));
		}
		Class estimationClazz = clazz != null && clazz.equals(Estimation.class) ? null : clazz;
		encoderAdapter.writeUInt32(1, getId());
		if (estimationClazz == null) {
			// Zero longs and false booleans are skipped; reading leaves those members at the same
			// defaults, so nothing is lost.
			if (arriveTime != 0L) {
				encoderAdapter.writeInt64(2, arriveTime);
			}
			if (arriveDistance != 0L) {
				encoderAdapter.writeInt64(3, arriveDistance);
			}
			if (sourceLocation != null) {
				encoderAdapter.writeGroup(5, isCallerDefinedType, isCallerDefinedType ? Location2.class : null, sourceLocation);
			}
			if (fixedCost) {
				encoderAdapter.writeBool(8, fixedCost);
			}
			if (cost != null) {
				encoderAdapter.writeGroup(9, isCallerDefinedType, isCallerDefinedType ? Money.class : null, cost);
			}
			if (tripRoute != null) {
				encoderAdapter.writeGroup(10, isCallerDefinedType, isCallerDefinedType ? TripRoute.class : null, tripRoute);
			}
			// Each leg becomes its own field-11 group in list order; an empty list writes nothing
			// and therefore reads back as null.
			if (estimationLegs != null) {
				for (Object estimationLegObj : estimationLegs) {
					EstimationLeg estimationLeg = (EstimationLeg) estimationLegObj;
					encoderAdapter.writeGroup(11, isCallerDefinedType, isCallerDefinedType ? EstimationLeg.class : null, estimationLeg);
				}
			}
			if (outOfWorkingRadius) {
				encoderAdapter.writeBool(12, outOfWorkingRadius);
			}
			if (roundingCorrectionValue != null) {
				encoderAdapter.writeGroup(13, isCallerDefinedType, isCallerDefinedType ? Money.class : null, roundingCorrectionValue);
			}
			if (hasTolls) {
				encoderAdapter.writeBool(15, hasTolls);
			}
		}
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public final void appendFields(MessageBuilder messageBuilder, FieldFilter fieldFilter) {
		messageBuilder.appendText("Estimation{");
		if (fieldFilter.isTruncated()) {
			messageBuilder.appendText("..}");
			return;
		}
		DebugStringHelper debugStringHelper = new DebugStringHelper(1, messageBuilder, fieldFilter);
		debugStringHelper.appendValue(arriveTime, 2, "arriveTime");
		debugStringHelper.appendValue(arriveDistance, 3, "arriveDistance");
		debugStringHelper.appendMessage(5, "sourceLocation", sourceLocation);
		debugStringHelper.appendValue(fixedCost, 8, "fixedCost");
		debugStringHelper.appendMessage(9, "cost", cost);
		debugStringHelper.appendMessage(10, "tripRoute", tripRoute);
		// The list passed here may be null when no legs were read.
		debugStringHelper.appendList(11, "estimationLegs", estimationLegs);
		debugStringHelper.appendValue(outOfWorkingRadius, 12, "outOfWorkingRadius");
		debugStringHelper.appendMessage(13, "roundingCorrectionValue", roundingCorrectionValue);
		debugStringHelper.appendValue(hasTolls, 15, "hasTolls");
		messageBuilder.appendText("}");
	}

	@Override
	public final String toString() {
		MessageBuilder messageBuilder = new MessageBuilder();
		appendFields(messageBuilder, FieldFilter.DEFAULT);
		return messageBuilder.toString();
	}
}
