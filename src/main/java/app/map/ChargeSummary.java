/*
 * Carries the charge total that collectCharges computes for a fare.
 */
package app.map;

import app.messages.FareLine;

import java.util.ArrayList;

public final class ChargeSummary {
    public final long total;

    public ChargeSummary(long total, ArrayList<FareLine> list) {
        this.total = total;
    }
}
