package app.contract;

/** Title of the trip payment screen: set or change the cost, the receipt, or paid. */
public enum PaymentTitle {
    SET_TOTAL, CHANGE_COST, RECEIPT, PAID
}
