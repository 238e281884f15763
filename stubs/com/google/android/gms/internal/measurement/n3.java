package com.google.android.gms.internal.measurement;

/**
 * Stands in for a play-services-measurement flag group under the name the code gives it (no class of the
 * served 22.1.0 can be told to be this one): b yields the group's flags, p3_2.
 */
public final class n3 {
    public static final java.util.function.Supplier<p3_2> b = p3_2::new;
}
