package app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Currency;
import app.api.Location2;
import app.api.Money;
import app.encoding.EncoderAdapter;
import app.protocol.Message;
import app.protocol.Reader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

/**
 * A message the app reads from the server, written through EncoderAdapter and read back through
 * MessageRegistry: the registry builds it, and the messages it holds, by their ids alone through
 * the factories (Estimation 215 and EstimationLeg 320 by MessageFactory3, Location2 24 by
 * ApiMessageFactory3, Money 40 by ApiMessageFactory4).
 */
public class MessageRegistryTest {
    @Test
    public void estimationReadsBackThroughTheRegistry() throws Exception {
        Location2 source = new Location2();
        source.latitude = 52.5163;
        source.longitude = 13.3777;
        source.time = 1700000000123L;
        Money cost = new Money();
        cost.amount = 1250L;
        cost.currency = Currency.HUF;
        EstimationLeg leg = new EstimationLeg();
        leg.fixedCost = Boolean.TRUE;
        leg.cost = cost;
        Estimation estimation = new Estimation();
        estimation.arriveTime = 420L;
        estimation.arriveDistance = 3100L;
        estimation.sourceLocation = source;
        estimation.fixedCost = true;
        estimation.cost = cost;
        estimation.estimationLegs = new ArrayList<>(Arrays.asList(leg, leg));
        estimation.hasTolls = true;

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        estimation.writeTo(new EncoderAdapter(bytes, 3), true, null);
        Message back = new Reader(new ByteArrayInputStream(bytes.toByteArray())).read(new MessageRegistry());

        assertTrue(back instanceof Estimation);
        Estimation estimationBack = (Estimation) back;
        assertEquals(estimation.toString(), estimationBack.toString());
        assertEquals(Location2.class, estimationBack.sourceLocation.getClass());
        assertEquals(Currency.HUF, estimationBack.cost.currency);
        assertEquals(2, estimationBack.estimationLegs.size());
        assertEquals(EstimationLeg.class, estimationBack.estimationLegs.get(0).getClass());
    }

    @Test
    public void skippedFieldLeavesTheWaitingPrice() throws Exception {
        // Field 12, one OrderDetails does not read, comes before the waiting price (43).
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        EncoderAdapter output = new EncoderAdapter(bytes, 3);
        output.writeUInt32(1, 221);
        output.writeInt64(12, 5L);
        output.writeDouble(43, 2.5);
        Message back = new Reader(new ByteArrayInputStream(bytes.toByteArray())).read(new MessageRegistry());
        assertEquals(2.5, ((OrderDetails) back).waitingPrice, 0);
    }
}
