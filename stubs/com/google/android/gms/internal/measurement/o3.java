package com.google.android.gms.internal.measurement;

/**
 * Stands in for a play-services-measurement flag group under the name the code gives it (no class of the
 * served 22.1.0 can be told to be this one): b yields the group's flags, q3_2.
 */
public final class o3 {
    public static final java.util.function.Supplier<q3_2> b = q3_2::new;
}
