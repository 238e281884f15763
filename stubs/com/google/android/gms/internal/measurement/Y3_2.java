package com.google.android.gms.internal.measurement;

/**
 * Stands in for a play-services-measurement flag group under the name the code gives it (no class of the
 * served 22.1.0 can be told to be this one): b yields the group's flags, a4_2.
 */
public final class Y3_2 {
    public static final java.util.function.Supplier<a4_2> b = a4_2::new;
}
