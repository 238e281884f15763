package app.phone;

import static org.junit.Assert.*;

import app.init.PhoneCode;
import app.provider.AppGraph;
import app.session.PluginHost;
import com.lanviren.taxi.driver.DriverApp;
import payment.Option;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumberProviderTest {
    static PhoneNumberProvider phones() {
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        // The profile form's phone numbers go through the run's provider (ServiceGraph.dialer).
        return host.serviceGraph.dialer();
    }

    static String show(PhoneResult r) {
        return r == null ? "null" : ((PhoneCode) ((Option) r).phoneCode).getRegionCode() + "|" + ((Option) r).nationalNumber + "|" + r.number();
    }

    @Test
    public void anEnteredNumberIsKeptInInternationalFormAndAStoredOneReadsBack() {
        PhoneNumberProvider phones = phones();
        // The driver picks the country and types the national number: stored with its calling code.
        PhoneResult entered = phones.createPhoneNumber(new PhoneCode("DE"), " 30 123-4567 ");
        assertEquals("+49301234567", entered.number());
        // The stored number reads back as its country and national number.
        assertEquals("DE|301234567|+49301234567", show(phones.parseInternationalNumber(entered.number())));
        // Nothing typed, or no country: no number.
        assertNull(phones.createPhoneNumber(new PhoneCode("DE"), "   "));
        assertNull(phones.createPhoneNumber(null, "301234567"));
    }

    @Test
    public void storedNumbersFindTheirRegionOrNone() {
        PhoneNumberProvider phones = phones();
        // A calling code shared by several regions: the region whose numbers match.
        assertEquals("US|2125550100|+12125550100", show(phones.parseInternationalNumber("+1 212 555 0100")));
        assertEquals("CA|4165550100|+14165550100", show(phones.parseInternationalNumber("+1 416 555 0100")));
        // Italy's leading zero stays part of the national number.
        assertEquals("IT|0612345678|+390612345678", show(phones.parseInternationalNumber("+39 06 1234 5678")));
        // Not a number, an unknown calling code, blank or none: nothing.
        assertNull(phones.parseInternationalNumber("garbage"));
        assertNull(phones.parseInternationalNumber("+999 123"));
        assertNull(phones.parseInternationalNumber("  "));
        assertNull(phones.parseInternationalNumber(null));
        // The same region's code is shared by its numbers.
        assertSame(((Option) phones.parseInternationalNumber("+49 30 1234567")).phoneCode, ((Option) phones.parseInternationalNumber("+49 89 1234567")).phoneCode);
    }
}
