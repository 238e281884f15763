package com.google.android.gms.internal.measurement;

/**
 * Stands in for a play-services-measurement evaluated config entry under the name the code gives it
 * (no class of the served 22.1.0 can be told to be this one): the entry's value as loaded.
 */
public final class v_2 {
    public final Object value;

    public v_2(Object value) {
        this.value = value;
    }
}
