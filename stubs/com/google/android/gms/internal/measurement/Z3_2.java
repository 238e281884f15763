package com.google.android.gms.internal.measurement;

import measurement.PhenotypeFlag;

/** Stands in for the boolean flag that X3_2 yields (see measurement.PhenotypeFlag); off by default. */
public final class Z3_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag(false);
}
