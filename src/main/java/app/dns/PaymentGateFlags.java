/*
 * Scans a list of payment options once, indexing each option by id and recording which gate
 * capabilities appear anywhere in the list. Each boolean ends true if at least one option enables
 * it. hasPayuGate also counts options of type PAYU, while every other flag reads only PAY_GATE
 * options, which are cast to PayGateOption. An empty list leaves the map empty and every flag
 * false.
 */
package app.dns;

import app.messages.PayGateOption;
import app.messages.PaymentOption;
import app.messages.PaymentType;

import java.util.HashMap;
import java.util.List;

public final class PaymentGateFlags {
    /**
     * Raw map from option id to option. A later option with a duplicate id replaces the earlier
     * one.
     */
    public final HashMap itemsById = new HashMap();
    public boolean hasPayuGate;
    public boolean hasGateL;
    public boolean hasGateM;
    public boolean hasGateN;
    public boolean hasGateV;
    public boolean hasGateW;
    public boolean hasGateD;
    public boolean hasGateE;
    public boolean hasGateF;
    public boolean hasGateG;
    public boolean hasGateH;
    public boolean hasGateK;

    public PaymentGateFlags(List list) {
        // The raw list is cast unchecked, so an element that is not a PaymentOption throws
        // ClassCastException when the loop reaches it.
        for (PaymentOption gate : (List<PaymentOption>) list) {
            itemsById.put(gate.id, gate);
            PaymentType type = PaymentType.PAY_GATE;
            // Each !flag guard skips a check once its flag is set. The type test runs before every
            // cast, so only PAY_GATE options are ever cast to PayGateOption. For example, [PAYU,
            // PAY_GATE with gateL] sets hasPayuGate from the first option and hasGateL from the
            // second.
            if (!hasPayuGate && (gate.type == PaymentType.PAYU || (gate.type == type && ((PayGateOption) gate).payuViaGate))) {
                hasPayuGate = true;
            }
            if (!hasGateL && gate.type == type && ((PayGateOption) gate).gateL) {
                hasGateL = true;
            }
            if (!hasGateM && gate.type == type && ((PayGateOption) gate).gateM) {
                hasGateM = true;
            }
            if (!hasGateN && gate.type == type && ((PayGateOption) gate).gateN) {
                hasGateN = true;
            }
            if (!hasGateV && gate.type == type && ((PayGateOption) gate).gateV) {
                hasGateV = true;
            }
            if (!hasGateW && gate.type == type && ((PayGateOption) gate).gateW) {
                hasGateW = true;
            }
            if (!hasGateD && gate.type == type && ((PayGateOption) gate).gateD) {
                hasGateD = true;
            }
            if (!hasGateE && gate.type == type && ((PayGateOption) gate).gateE) {
                hasGateE = true;
            }
            if (!hasGateF && gate.type == type && ((PayGateOption) gate).gateF) {
                hasGateF = true;
            }
            if (!hasGateG && gate.type == type && ((PayGateOption) gate).gateG) {
                hasGateG = true;
            }
            if (!hasGateH && gate.type == type && ((PayGateOption) gate).gateH) {
                hasGateH = true;
            }
            if (!hasGateK && gate.type == type && ((PayGateOption) gate).gateK) {
                hasGateK = true;
            }
        }
    }
}
