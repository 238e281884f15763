package com.google.android.gms.identity.intents.model;

/**
 * Stands in for Play services' UserAddress (play-services-identity is not served): the parcel fields 2 to 16 in
 * order, G (field 14) the only boolean; the names are those the callers write.
 */
public final class UserAddress {
    public String a, b, c, d, e, f, i, v, w, D, E, F, H, I;
    public boolean G;
}
