/*
 * Builds each flag with a fixed starting value: one false, eight zero and two null.
 */
package com.google.android.gms.internal.measurement;

import measurement.PhenotypeFlag;

/** Stands in for the boolean, number and text flags of a measurement flag group (see measurement.PhenotypeFlag). */
public final class d3_2 {
    public static final PhenotypeFlag c = new PhenotypeFlag(false);
    public static final PhenotypeFlag a0 = new PhenotypeFlag(0L);
    public static final PhenotypeFlag z = new PhenotypeFlag(0L);
    public static final PhenotypeFlag p = new PhenotypeFlag(0L);
    public static final PhenotypeFlag L = new PhenotypeFlag(0L);
    public static final PhenotypeFlag h = new PhenotypeFlag(0L);
    public static final PhenotypeFlag h0 = new PhenotypeFlag(0L);
    public static final PhenotypeFlag E = new PhenotypeFlag(0L);
    public static final PhenotypeFlag R = new PhenotypeFlag(0L);
    public static final PhenotypeFlag g = new PhenotypeFlag(null);
    public static final PhenotypeFlag B = new PhenotypeFlag(null);
}
