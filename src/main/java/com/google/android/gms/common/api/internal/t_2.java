package com.google.android.gms.common.api.internal;

/**
 * The app's own holder that R8 placed in this package: it keeps the object that its kind works on ({@link #b});
 * the animations read it back from there.
 */
public class t_2 {
    public final Object b;
    public final int kind;

    public t_2(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }
}
