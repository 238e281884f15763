/*
 * Adds one distance and time sample to the taximeter leg held in the Optional given at
 * construction, not to the leg passed to accept; kind 0 credits idle mileage and time, any other
 * kind speed mileage and time.
 */
package app.map;

import app.messages.TaximeterLeg;

import java.util.Optional;
import java.util.function.Consumer;

public final class TaximeterFieldUpdater implements Consumer<TaximeterLeg> {
    public final Optional<TaximeterLeg> taximeter;
    public final float distance;
    public final long time;
    public final int kind;

    public TaximeterFieldUpdater(Optional<TaximeterLeg> taximeter, float distance, long time, int kind) {
        this.kind = kind;
        this.taximeter = taximeter;
        this.distance = distance;
        this.time = time;
    }

    @Override
    public void accept(TaximeterLeg object) {
        switch (kind) {
            case 0: {
                // get throws NoSuchElementException if the Optional is empty.
                taximeter.get().idleMileage += distance;
                taximeter.get().idleTime += time;
                break;
            }
            default: {
                taximeter.get().speedMileage += distance;
                taximeter.get().speedTime += time;
                break;
            }
        }
    }
}
