/*
 * Turns a stored timestamp into text when get() runs, chosen by caseIndex: either a date-time
 * string or a timestamp text string.
 */
package app.supplier;

import app.factory.ComponentFactory;

import java.util.function.Supplier;

public final class FormattedTimeSupplier implements Supplier {
    /**
     * 0 formats through the context's date-time format; any other value formats through the price
     * formatter's formatLong and wraps the result in timestampText.
     */
    public final int caseIndex;
    public final ComponentFactory component;
    public final long timestamp;

    public FormattedTimeSupplier(ComponentFactory component, long timestamp, int caseIndex) {
        this.caseIndex = caseIndex;
        this.component = component;
        this.timestamp = timestamp;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                return this.component.context.formats().dateTimeFormat.format(Long.valueOf(this.timestamp));
            default:
                ComponentFactory componentFactory = this.component;
                return componentFactory.strings().timestampText(componentFactory.context.priceFormatter().formatLong(this.timestamp));
        }
    }
}
