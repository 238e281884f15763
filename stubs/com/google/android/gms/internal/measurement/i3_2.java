package com.google.android.gms.internal.measurement;

/**
 * Stands in for a play-services-measurement flag group under the name the code gives it (no class of the
 * served 22.1.0 can be told to be this one): b yields the group's flags, k3_2.
 */
public final class i3_2 {
    public static final java.util.function.Supplier<k3_2> b = k3_2::new;
}
