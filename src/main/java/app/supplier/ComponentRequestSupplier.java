/*
 * Produces one display value for a fee quote when get() runs, picked by caseIndex: the amount as
 * money text, the fee as fee text, or the price as price text. The formatters come from the
 * component factory's context and the wrapping strings from its strings(), both looked up on each
 * get() call.
 */
package app.supplier;

import app.request.RequestFactory;
import app.factory.ComponentFactory;
import app.fees.FeeFormatting;
import app.messages.FeeQuote;
import app.messages.OrderFee;
import app.money.MoneyFormatter;
import app.money.PriceFormatter;

import java.util.function.Supplier;

public final class ComponentRequestSupplier implements Supplier {
    /**
     * 0 selects the amount and 1 the fee; every other value, negative ones included, falls to the
     * price branch.
     */
    public final int caseIndex;
    public final ComponentFactory component;
    public final FeeQuote request;

    public ComponentRequestSupplier(ComponentFactory component, FeeQuote request, int caseIndex) {
        this.caseIndex = caseIndex;
        this.component = component;
        this.request = request;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                return this.component.context.moneyFormatter().format(this.request.amount);
            // The fee needs both formatters, so FeeFormatting combines them before feeText wraps
            // the result; case 0, by contrast, returns the formatter output unwrapped.
            case 1:
                ComponentFactory componentFactory = this.component;
                componentFactory.getClass();
                OrderFee orderFee = this.request.fee;
                RequestFactory requestFactory = componentFactory.context;
                MoneyFormatter moneyFormatter = requestFactory.moneyFormatter();
                PriceFormatter priceFormatter = requestFactory.priceFormatter();
                return componentFactory.strings().feeText(FeeFormatting.format(orderFee, moneyFormatter, priceFormatter));
            default:
                ComponentFactory componentFactory2 = this.component;
                return componentFactory2.strings().priceText(componentFactory2.context.priceFormatter().format(this.request.price));
        }
    }
}
