package app.feed.items;

import app.api.Identifier;
import app.messages.TransactionDirection;
import app.messages.TransactionType;
import app.model2.Value;
import app.money.FormatConfig;
import app.money.MoneyFormatter;
import app.transactions.TransactionCategory;
import app.transactions.TransactionRow;
import app.ui.view.Status2;

import java.util.Objects;

/**
 * Display values for one payment row, all worked out once in the constructor.
 */
public final class PaymentItem implements Value {
    public final Status2 status;
    public final String iconName;
    public final String cardLabel;
    public final String amountText;
    public final boolean notAuthorization;
    public final TransactionRow payment;

    public PaymentItem(TransactionRow payment, FormatConfig formatConfig, MoneyFormatter formatter) {
        this.payment = payment;
        TransactionCategory state = payment.category;
        TransactionDirection cardType = payment.direction;
        // the icon follows the position of the state in its enum
        int stateOrdinal = state.ordinal();
        String icon;
        // Ordinal 0 and any ordinal above 3 fall back to the secure icon, so reordering
        // TransactionCategory changes the icons shown.
        switch(stateOrdinal) {
            case 1:
                icon = "IC_PLUS_SMALL";
                break;
            case 2:
                icon = "IC_ARROW_RIGHT_SMALL";
                break;
            case 3:
                icon = "IC_ALERT_SMALL";
                break;
            default:
                icon = "IC_SECURE";
        }

        this.iconName = icon;
        long amount = payment.timestamp;
        // The row's time is written with the configured date format.
        this.amountText = formatConfig.dateFormat.format(Long.valueOf(amount));
        this.notAuthorization = state != TransactionCategory.AUTHORIZATION;
        // The sign of the label depends only on whether the card is a credit card.
        this.cardLabel = formatter.formatWithSign(payment.amount, cardType == TransactionDirection.CREDIT);
        Status2 itemStatus = Status2.NORMAL;
        // Order charges always keep NORMAL status; for other transactions only card type ordinals
        // 0 and 1 change it.
        if (payment.kind != TransactionType.ORDER_CHARGE) {
            // the status follows the position of the card type in its enum
            switch(cardType.ordinal()) {
                case 0:
                    itemStatus = Status2.SUCCESS;
                    break;
                case 1:
                    itemStatus = Status2.ERROR;
                    break;
                default:
                    break;
            }
        }
        this.status = itemStatus;
    }

    // The row as the payments list binds it: the time text as its title, the signed amount as its
    // value, dimmed for an authorization and highlighted for a successful credit.
    public final String getTitle() {
        return amountText;
    }

    public final String getValueText() {
        return cardLabel;
    }

    public final boolean getEnabled() {
        return notAuthorization;
    }

    public final boolean getHighlighted() {
        return status == Status2.SUCCESS;
    }

    @Override
    public final Object getDefault() {
        return ItemType.ITEM;
    }

    @Override
    public final boolean isBefore(Value other) {
        // Payment rows are the same row when their payment ids are equal; ids that are both null
        // also count as equal.
        if (other instanceof PaymentItem) {
            PaymentItem otherItem = (PaymentItem)other;
            Identifier id = this.payment.id;
            Identifier otherId = otherItem.payment.id;
            Identifier empty = Identifier.EMPTY;
            return Objects.equals(id, otherId);
        } else {
            return false;
        }
    }

    @Override
    public final boolean isAfter(Value other) {
        // Any two payment rows count as having the same contents, so changes in amount or status
        // alone are not reported by this check.
        return other instanceof PaymentItem;
    }
}
