package com.google.android.gms.internal.measurement;

import measurement.PhenotypeFlag;

/** Stands in for the boolean flags of a measurement flag group (see measurement.PhenotypeFlag). */
public final class a4_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag(false);
}
