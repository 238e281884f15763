package cipher;

import java.util.List;
import java.util.Objects;

/**
 * One "ciphers" item of a pushed server url: the matching strategy, the IANA suite ids (null when
 * none were given) and whether the suites are appended. Compared by value, as EncodedPayload
 * compares its item lists.
 */
public final class CipherSuiteEntry {
    public final int strategy;
    public final List<Integer> suites;
    public final boolean append;

    public CipherSuiteEntry(int strategy, List<Integer> suites, boolean append) {
        this.strategy = strategy;
        this.suites = suites;
        this.append = append;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CipherSuiteEntry)) return false;
        CipherSuiteEntry e = (CipherSuiteEntry) o;
        return strategy == e.strategy && append == e.append && Objects.equals(suites, e.suites);
    }

    @Override
    public int hashCode() {
        return Objects.hash(strategy, suites, append);
    }
}
