/*
 * Wraps a LocalizedText and maps each text the order details screen asks for to one of its methods
 * or to a fixed string. The only state is texts, and the getters can be called in any order.
 */
package app.localization;

/**
 * The order details screen's texts: the driver's language where LocalizedText has the text,
 * English otherwise. A linked order is the second order the driver carries on the same trip.
 */
public final class LocalizedString {
    /**
     * Every delegating getter calls this. If it is null, those getters throw NullPointerException,
     * while the fixed-text getters still work.
     */
    public final LocalizedText texts;

    public LocalizedString(LocalizedText texts) {
        this.texts = texts;
    }

    public String getOrderTitle() { return texts.getOrderDetailsTitle(); }
    public String getCancelLabel() { return texts.getCancelOrderLabel(); }
    public String getNavigateLabel() { return texts.navigationAppName(); }
    /**
     * Returns the same text as getCallAction.
     */
    public String getCallLabel() { return texts.callNowText(); }
    /**
     * An empty name becomes "Passenger", and any other name comes back unchanged. A null name
     * throws NullPointerException at isEmpty.
     */
    public String formatName(String name) { return name.isEmpty() ? "Passenger" : name; }
    public String getPromptTitle() { return "Cancel the order?"; }
    public String getPromptMessage() { return "The passenger will be told that you cancelled the order."; }
    public String getLinkedPromptTitle() { return "Cancel the linked order?"; }
    public String getLinkedPromptMessage() { return "The passenger of the linked order will be told that you cancelled it."; }
    public String getCallDialogTitle() { return "Call the passenger?"; }
    /**
     * getCallDialogMessage, getLinkedCallDialogMessage and getCallMessage all return
     * confirmCallPrompt.
     */
    public String getCallDialogMessage() { return texts.confirmCallPrompt(); }
    public String getCallDialogAction() { return texts.getConfirmCallLabel(); }
    public String getLinkedCallDialogTitle() { return "Call the passenger of the linked order?"; }
    public String getLinkedCallDialogMessage() { return texts.confirmCallPrompt(); }
    public String getLinkedCallDialogAction() { return texts.getConfirmCallLabel(); }
    public String getLinkedCallDialogDismiss() { return "Not now"; }
    public String getNoticeMessage() { return "The order has changed. Check the details before you go on."; }
    /**
     * The fee goes to the LocalizedText as given, so it is expected to be formatted already.
     */
    public String getCancelledWithFeeMessage(String fee) { return texts.getCancelledOrderMessage(fee); }
    /**
     * Built by concatenation in English. Example: a fee of "5.00" gives "The linked order was
     * cancelled. A cancellation fee of 5.00 is charged."
     */
    public String getCancelledWithLinkedFeeMessage(String fee) { return "The linked order was cancelled. A cancellation fee of " + fee + " is charged."; }
    public String getFinalCancellationMessage() { return "The order was cancelled after the trip had started."; }
    public String getLateCancellationMessage() { return "The passenger cancelled the order after you arrived."; }
    public String getCancellationMessage() { return texts.getCustomerCancelledMessage(); }
    public String getAlternateChangeMessage() { return "The dispatcher changed the order."; }
    public String getChangeMessage() { return "The passenger changed the order."; }
    public String getOrderChangedTitle() { return "Order changed"; }
    public String getCancelledTitle() { return texts.getOrderCancelledTitle(); }
    /**
     * Passes the fee through unchanged, like getCancelledWithFeeMessage.
     */
    public String getFeeChargedMessage(String fee) { return texts.cancellationFeeMessage(fee); }
    public String getCancelReasonTitle() { return texts.getSelectReasonPrompt(); }
    public String getCallTitle() { return "Call"; }
    public String getCallMessage() { return texts.confirmCallPrompt(); }
    public String getCallAction() { return texts.callNowText(); }
    public String getCancelOrderMessage() { return "Do you really want to cancel the order?"; }
}
