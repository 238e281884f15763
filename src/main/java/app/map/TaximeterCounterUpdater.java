/*
 * Adds a fixed amount of time to a taximeter leg in place: kind 0 to its speed time, any other
 * kind to its idle time.
 */
package app.map;

import app.messages.TaximeterLeg;

import java.util.function.Consumer;

public final class TaximeterCounterUpdater implements Consumer<TaximeterLeg> {
    public final long amount;
    public final int kind;

    public TaximeterCounterUpdater(int kind, long amount) {
        this.kind = kind;
        this.amount = amount;
    }

    @Override
    public void accept(TaximeterLeg object) {
        switch (kind) {
            case 0: {
                object.speedTime = object.speedTime + amount;
                break;
            }
            default: {
                object.idleTime = object.idleTime + amount;
                break;
            }
        }
    }
}
