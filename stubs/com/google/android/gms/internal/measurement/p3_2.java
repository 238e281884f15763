package com.google.android.gms.internal.measurement;

import measurement.PhenotypeFlag;

/** Stands in for the boolean flags of a measurement flag group (see measurement.PhenotypeFlag). */
public final class p3_2 {
    public static final PhenotypeFlag b = new PhenotypeFlag(false);
}
