/*
 * Builds log entries lazily from two constructor-held objects, choosing the message template by
 * kind, each with three placeholders. Kind 0 reports a coupon whose used cap currency differs from
 * the order currency, as applyDiscount logs it; kind 1 logs an emitted intent with its presenter;
 * any other kind logs an emitted action.
 */
package app.map;

import app.api.Coupon;

import app.api.Currency;

import logentries.LogEntry;
import logsupport.LogSupplier;

import app.signin.MessageFormatter;

import app.controller.BasePresenter;

import app.model.LabeledValue;
import app.model.TaggedValue;

import app.util.CollectionUtils;

public final class LogMessageSupplier implements LogSupplier {
    public final Object subject;
    public final Object detail;
    public final int kind;

    public LogMessageSupplier(int kind, Object subject, Object detail) {
        this.kind = kind;
        this.subject = subject;
        this.detail = detail;
    }

    @Override
    public LogEntry get() {
        Object[] array;
        switch (kind) {
            case 0: {
                Coupon coupon = (Coupon)this.subject;
                Currency orderCurrency = (Currency)this.detail;
                array = new Object[]{ coupon.name, coupon.usedCap.currency, orderCurrency };
                return new LogEntry("Coupon {} cap currency {} differs from order currency {}", (Object[])array);
            }
            case 1: {
                BasePresenter presenter = (BasePresenter)this.subject;
                LabeledValue intent = (LabeledValue)this.detail;
                // getSimpleName is empty for anonymous classes; then that empty name is the
                // suffix, otherwise the presenter's toString is.
                String simpleName = presenter.getClass().getSimpleName();
                Object prefix = "";
                String suffix = simpleName;
                if ( !CollectionUtils.isEmpty( simpleName )) {
                    suffix = presenter.toString();
                }
                array = new Object[]{ intent, prefix, suffix };
                return new LogEntry("Emit intent: {}{}\n{}", (Object[])array);
            }
            default: {
                MessageFormatter messageFormatter = (MessageFormatter)this.subject;
                TaggedValue action = (TaggedValue)this.detail;
                Object message = messageFormatter.describe();
                // The empty second argument fills the middle placeholder, matching the intent
                // message's three-slot layout.
                array = new Object[]{ action, "", message };
                return new LogEntry("Emit action: {}{}\n{}", (Object[])array);
            }
        }
    }
}
