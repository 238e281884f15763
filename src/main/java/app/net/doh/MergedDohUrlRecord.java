/*
 * A cached url record that stands for a list of urls merged under a label and a merge type.
 * fingerprint digests the merge type's name, then the urls joined with commas, then the inherited
 * fields. Equality and hashing treat the url list as a multiset by sorting copies of it before
 * comparing.
 */
package app.net.doh;

import app.encoding.EncoderAdapter;
import app.driver.ViewFieldExtractor;
import app.server.SelectorFunction;
import app.server.TlsPolicy;
import app.payload.EncodedPayload;
import app.util.CollectionUtils;
import errors.MessageSendException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class MergedDohUrlRecord extends CachedUrlRecord {

    public final String label;
    public final DohUrlMergeType mergeType;
    /**
     * A raw list whose elements must be mutually Comparable, because equals and hashCode sort them
     * by natural order.
     */
    public final List urls;


    public MergedDohUrlRecord(String label, DohUrlMergeType mergeType, ArrayList urls, String scheme, String hostHeader, Integer port, String sni, TlsPolicy tlsStrategy, ByteMatrixKey key, EncodedPayload policy, String extra) {
        super(scheme, hostHeader, port, sni, tlsStrategy, key, policy, extra);
        this.label = label;
        this.mergeType = mergeType;
        this.urls = urls;
    }

    @Override
    public final String fingerprint() {
        String mergeTypeName;
        EncoderAdapter hashing = new EncoderAdapter(27);
        DohUrlMergeType dohUrlMergeType = this.mergeType;
        int ordinal = dohUrlMergeType.ordinal();
        // Ordinal 0 is DEFAULT and 1 is SUBNET_ONLY, following the enum's declaration order; any
        // other ordinal throws MessageSendException.
        if (ordinal != 0) {
            if (ordinal == 1) {
                mergeTypeName = "subnet_only";
            } else {
                throw new MessageSendException(null, "Unknown doh url merge type: " + dohUrlMergeType, new Object[0]);
            }
        } else {
            mergeTypeName = "default";
        }
        hashing.writeObject(mergeTypeName);
        // Urls are joined in list order with commas, after each is mapped by the extractor.
        hashing.writeObject(CollectionUtils.joinToString(this.urls, ",", new ViewFieldExtractor(5)));
        hashing.writeObject(this.scheme);
        hashing.writeObject(this.hostHeader);
        hashing.writeObject(this.port);
        hashing.writeObject(this.sni);
        hashing.writeObject(this.tlsStrategy);
        hashing.writeMapped(this.key, new SelectorFunction(24));
        hashing.writeMapped(this.policy, new SelectorFunction(25));
        hashing.writeObject(this.extra);
        return CollectionUtils.encodeDigest(hashing.computeDigest());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MergedDohUrlRecord)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final MergedDohUrlRecord that = (MergedDohUrlRecord) o;
        // label is dereferenced directly, so it must be non-null.
        if (!this.label.equals(that.label)) {
            return false;
        }

        if (this.mergeType != that.mergeType) {
            return false;
        }
        final List thisUrls = this.urls;
        final List thatUrls = that.urls;

        // The same list object, or both lists null, counts as equal without sorting.
        if (thisUrls == thatUrls) {
            return true;
        }

        if (thisUrls == null || thatUrls == null) {
            return false;
        }

        // URL order does not matter for equality
        final Object[] thisSortedUrls = thisUrls.toArray();
        final Object[] thatSortedUrls = thatUrls.toArray();

        Arrays.sort(thisSortedUrls);
        Arrays.sort(thatSortedUrls);

        return Arrays.equals(thisSortedUrls, thatSortedUrls);
    }

    @Override
    public final int hashCode() {
        // Hashes the URLs in sorted order, matching the order-independent comparison in equals.
        final Object[] sortedUrls = urls == null ? null : urls.toArray();
        if (sortedUrls != null) {
            Arrays.sort(sortedUrls);
        }
        // Arrays.hashCode returns 0 for a null array, so a null url list still hashes.
        return Objects.hash(super.hashCode(), label, mergeType, Arrays.hashCode(sortedUrls));
    }
}
