package app.mapping;

import app.messages.UpdateWallet;

import analytics.ConditionalEventRecord;

import util.tuple.Pair2;

import app.util.CollectionUtils;

import java.util.Collection;
import java.util.function.Function;

/**
 * Variant 0 maps a collection of trip messages to records, variant 1 pairs a wallet id with its
 * mapped authorization transactions, and any other variant extracts an event record's value.
 */
public final class ListMapper implements Function {
    public final int variant;

    public ListMapper(int i) {
        this.variant = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                // Each element goes through the trip message to record mapping.
                return CollectionUtils.mapToList((Collection) obj, new MappingFunction2(this));
            case 1:
                UpdateWallet identifiedList = (UpdateWallet) obj;
                return new Pair2(identifiedList.walletId, CollectionUtils.mapToList(identifiedList.authorizationTransactions, new MappingFunction(this, 1)));
            default:
                return ((ConditionalEventRecord) obj).value;
        }
    }
}
