package com.google.android.gms.internal.measurement;

import measurement.PhenotypeFlag;

/** Stands in for the boolean flags of a measurement flag group (see measurement.PhenotypeFlag). */
public final class H3_2 {
    public static final PhenotypeFlag e = new PhenotypeFlag(false);
    public static final PhenotypeFlag j = new PhenotypeFlag(false);
}
