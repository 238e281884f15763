package app.messages;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A vehicle type as the server codes it. The code names no types, so this holds the wire value; one
 * instance per value (fromValue interns them), so == and equals agree; types order by value.
 */
public final class VehicleType implements Comparable<VehicleType> {
    private static final ConcurrentHashMap<Integer, VehicleType> TYPES = new ConcurrentHashMap<>();

    public final int value;

    private VehicleType(int value) {
        this.value = value;
    }

    public static VehicleType fromValue(int value) {
        return TYPES.computeIfAbsent(value, VehicleType::new);
    }

    @Override
    public int compareTo(VehicleType other) {
        return Integer.compare(value, other.value);
    }

    @Override
    public String toString() {
        return "VehicleType(" + value + ")";
    }
}
