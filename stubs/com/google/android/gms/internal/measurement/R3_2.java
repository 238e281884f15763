package com.google.android.gms.internal.measurement;

/**
 * Stands in for a play-services-measurement flag group under the name the code gives it (no class of the
 * served 22.1.0 can be told to be this one): b yields the group's flags, T3_2.
 */
public final class R3_2 {
    public static final java.util.function.Supplier<T3_2> b = T3_2::new;
}
