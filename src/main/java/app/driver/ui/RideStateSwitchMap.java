/*
 * Holds a lookup table from RideState ordinal to a small int: ordinals 0, 1 and 2 map to 1, 2 and
 * 3. Any further ordinals keep the array's default of 0.
 */
package app.driver.ui;

import app.model.RideState;

public abstract class RideStateSwitchMap {
    public static final int[] $SwitchMap$app$ride$RideState;

    static {
        int[] is = new int[RideState.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ride$RideState = is;
    }
}
