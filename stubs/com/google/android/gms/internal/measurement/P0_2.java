package com.google.android.gms.internal.measurement;

/**
 * Stands in for a play-services-measurement app config proto under the name the code gives it (no
 * class of the served 22.1.0 can be told to be this one): m() is the number of entries it carries.
 */
public final class P0_2 {
    public final java.util.List<Object> entries = new java.util.ArrayList<>();

    public int m() {
        return entries.size();
    }
}
