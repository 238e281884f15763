package com.google.android.gms.internal.measurement;

import measurement.PhenotypeFlag;

/** Stands in for the boolean flags that S3_2 yields (see measurement.PhenotypeFlag); off by default. */
public final class U3_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag(false);
    public static final PhenotypeFlag c = new PhenotypeFlag(false);
    public static final PhenotypeFlag e = new PhenotypeFlag(false);
    public static final PhenotypeFlag f = new PhenotypeFlag(false);
}
