package cache;

import java.util.EnumMap;

import app.dns.SourceHolder;
import app.transactions.TransactionCategory;

/**
 * The bucket keys of one source, made once per category (MappingFunction kind 24 makes each from
 * this holder's id).
 */
public final class SourceKeyCache extends SourceHolder {
    public final EnumMap<TransactionCategory, Object> keys = new EnumMap<>(TransactionCategory.class);

    public SourceKeyCache(Object sourceId) {
        super(sourceId);
    }
}
