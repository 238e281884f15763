package app.hashing;

/** Something whose cache key is a fingerprint over its fields (CachedUrlRecord; ActionSupplier kind 6 asks it). */
public interface FingerprintSource {
    String fingerprint();
}
