package analytics;

import com.google.android.gms.measurement.internal.zzjb;

/**
 * The stored one-character consent codes: '+' granted, '0' denied, '1' the consent policy; any
 * other character is uninitialized.
 */
public final class ConsentCodes {
    private ConsentCodes() { }

    public static zzjb fromCode(char code) {
        switch (code) {
            case '+':
                return zzjb.zzd;
            case '0':
                return zzjb.zzc;
            case '1':
                return zzjb.zzb;
            default:
                return zzjb.zza;
        }
    }
}
