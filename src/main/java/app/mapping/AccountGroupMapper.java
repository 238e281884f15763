/*
 * Turns an UpdateWallet message into a Pair2 of its wallet id and a list of rows, one per
 * authorization transaction, each built by MappingFunction case 0 with this mapper as context.
 */
package app.mapping;

import logging.Logger;

import app.messages.UpdateWallet;

import app.api.Identifier;

import util.tuple.Pair2;
import app.util.CollectionUtils;

import java.util.function.Function;

public final class AccountGroupMapper implements Function {
    public final Logger logger = Logger.forClass(AccountGroupMapper.class);

    @Override
    public final Object apply(Object obj) {
        UpdateWallet updateWallet = (UpdateWallet) obj;
        Identifier identifier = updateWallet.walletId;
        return new Pair2(identifier, CollectionUtils.mapToList(updateWallet.authorizationTransactions, new MappingFunction(this, 0)));
    }
}
