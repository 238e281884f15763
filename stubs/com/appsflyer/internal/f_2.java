package com.appsflyer.internal;

/**
 * Stands in for the string and hash helpers that the shrinker merged into AppsFlyer's internal class f; the
 * published SDK has no such members. A null piece reads "null", as with `+`.
 */
public final class f_2 {
    private f_2() {}

    /** One step of a data class's hashCode: (hash + hash of value) * multiplier. */
    public static int j(int hash, int multiplier, long value) { return (hash + Long.hashCode(value)) * multiplier; }

    public static String l(String a, String b) { return a + b; }

    public static String m(String a, String b, String c, String d, String e) { return a + b + c + d + e; }

    public static StringBuilder q(String start) { return new StringBuilder(start); }
}
