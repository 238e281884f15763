package enums;

/**
 * The ordinal of an address detail level: 1 (complete) is 0, 2 (city) is 1, 3 (street) is 2;
 * any other level has none (-1).
 */
public final class Ordinals {
    private Ordinals() {}

    public static int of(int detailLevel) {
        return detailLevel >= 1 && detailLevel <= 3 ? detailLevel - 1 : -1;
    }
}
