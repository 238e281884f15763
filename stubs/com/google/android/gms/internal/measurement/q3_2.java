package com.google.android.gms.internal.measurement;

import measurement.PhenotypeFlag;

/** Stands in for the switch flags of a measurement flag group (see measurement.PhenotypeFlag). */
public final class q3_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag(false);
    public static final PhenotypeFlag b = new PhenotypeFlag(false);
}
