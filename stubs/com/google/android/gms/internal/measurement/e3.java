package com.google.android.gms.internal.measurement;

import measurement.PhenotypeFlag;

/** Stands in for the number flags of a measurement flag group (see measurement.PhenotypeFlag). */
public final class e3 {
    public static final PhenotypeFlag a = new PhenotypeFlag(0L);
}
