/*
 * Finds the first Money whose currency is the captured one and returns it in an Optional. It
 * returns Optional.empty when nothing matches or the list is empty. Mode 0 takes a
 * GatewayRepository and first converts its entries to Money, while any other mode scans the Money
 * items of a GatewayListHolder directly.
 */
package app.fetch;

import gateways.GatewayListHolder;
import app.topup.GatewayRepository;

import app.driver.ViewFieldExtractor;

import app.api.Currency;
import app.api.Money;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

public final class TypeMatchFinder implements Function {

    public final int mode;
    public final Currency targetType;

    public TypeMatchFinder(Currency currency, int mode) {
        this.mode = mode;
        this.targetType = currency;
    }

    @Override
    public final Object apply(Object obj) {
        Money money;
        switch (this.mode) {
            case 0:
                GatewayRepository gatewayRepository = (GatewayRepository) obj;
                // The entries are mapped to Money by the extractor, and the first match in list
                // order wins.
                ArrayList entries = CollectionUtils.map(gatewayRepository.entries, new ViewFieldExtractor(11));
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    money = (Money) entries.get(i);
                    // Currencies are compared with ==, so only the same Currency reference
                    // matches. For example, with entry currencies X, T, T and target T, the second
                    // entry is returned.
                    if (money.currency == this.targetType) {
                        return Optional.of(money);
                    }
                }
                return Optional.empty();
            default:
                // The items list is cast unchecked to a List of Money, so an element of another
                // type fails with ClassCastException when it is assigned.
                for (Money money2 : (List<Money>) ((GatewayListHolder) obj).items) {
                    if (money2.currency == this.targetType) {
                        return Optional.of(money2);
                    }
                }
                return Optional.empty();
        }
    }
}
