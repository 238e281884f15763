/*
 * Checks that messages survive a write through EncoderAdapter and a read through Reader with a
 * TypeRegistry. The registry maps the message ids carried in the bytes to constructors, and Reader
 * builds the matching message from each id. Required fields are checked on both sides: writing a
 * Pong without time throws RequiredFieldException, and so does reading bytes that lack that field.
 */
package app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import app.api.Identifier;
import app.api.Pong;
import app.encoding.EncoderAdapter;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.registry.TypeRegistry;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

/** Messages written through EncoderAdapter read back through Reader and a registry of factories. */
public class MessageWireTest {
    /**
     * A fixed UUID string, so its round trip can be compared as text.
     */
    private static final Identifier ACCOUNT = Identifier.of("123e4567-e89b-12d3-a456-426614174000");

    private static TypeRegistry registry() {
        TypeRegistry registry = new TypeRegistry(0);
        registry.factories.put(7, Pong::new);
        registry.factories.put(5, Identifier::new);
        registry.factories.put(1113, DeletePaymentAccountMessage::new);
        registry.factories.put(1237, ApiGeoRoute::new);
        registry.factories.put(1238, ApiGeoRouteLeg::new);
        return registry;
    }

    /**
     * Encodes with the same second argument, 3, that the raw bytes in the last test use.
     */
    private static byte[] write(Message message) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        message.writeTo(new EncoderAdapter(bytes, 3), true, null);
        return bytes.toByteArray();
    }

    private static Message read(byte[] bytes) {
        // Builds a fresh registry for each read.
        return new Reader(new ByteArrayInputStream(bytes)).read(registry());
    }

    @Test
    public void messagesReadBackEqual() throws Exception {
        Pong pong = new Pong();
        pong.pingTime = 1700000000123L;
        pong.time = -5L;
        Pong pongBack = (Pong) read(write(pong));
        assertEquals(pong.pingTime, pongBack.pingTime);
        assertEquals(pong.time, pongBack.time);
        // The expected toString text lists each field as name*=value.
        assertEquals("Pong{pingTime*=1700000000123, time*=-5}", pongBack.toString());

        DeletePaymentAccountMessage delete = new DeletePaymentAccountMessage();
        delete.paymentAccountId = ACCOUNT;
        DeletePaymentAccountMessage deleteBack = (DeletePaymentAccountMessage) read(write(delete));
        assertEquals(ACCOUNT, deleteBack.paymentAccountId);
        assertEquals("123e4567-e89b-12d3-a456-426614174000", deleteBack.paymentAccountId.toString());
        // Identifier.of returns null for a null string.
        assertNull(Identifier.of(null));

        // A nested list, an enum, and a string under field 1 after the id.
        ApiGeoRouteLeg leg = new ApiGeoRouteLeg();
        leg.route = "a~b";
        leg.duration = 60;
        ApiGeoRoute route = new ApiGeoRoute();
        // A non-ASCII string checks that the text comes back whole through the bytes.
        route.route = "ü_ab";
        route.distance = 900;
        route.routeLegs = new ArrayList<>(Arrays.asList(leg, leg));
        route.travelMode = TravelMode.WALKING;
        ApiGeoRoute routeBack = (ApiGeoRoute) read(write(route));
        // Comparing toString covers the nested legs and the enum in one check.
        assertEquals(route.toString(), routeBack.toString());
        assertEquals(TravelMode.WALKING, routeBack.travelMode);
        assertEquals(2, routeBack.routeLegs.size());
    }

    @Test
    public void missingRequiredFieldIsRefused() throws Exception {
        Pong pong = new Pong();
        pong.pingTime = 1L;
        try {
            // The check runs while writing, so the message never reaches the bytes.
            write(pong);
            fail("written without time");
        } catch (RequiredFieldException expected) {
        }
        // The same message as a peer that skips the check would send it: id and pingTime only.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        EncoderAdapter output = new EncoderAdapter(bytes, 3);
        // Field 1 carries the message id, 7 for Pong, and field 2 its pingTime; no field for time
        // follows.
        output.writeUInt32(1, 7);
        output.writeInt64(2, 1L);
        try {
            // Reader refuses the message as well, so the check does not depend on the writer.
            read(bytes.toByteArray());
            fail("read without time");
        } catch (RequiredFieldException expected) {
        }
    }
}
