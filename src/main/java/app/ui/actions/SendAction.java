package app.ui.actions;

/**
 * Actions of the send-money screen; SendMoneyPresenter dispatches on the ordinal (0 back, 1 amount
 * typed, 2 comment typed, 3 send tapped, 4 result acknowledged), so the order is fixed.
 */
public enum SendAction {
    EXIT,
    AMOUNT_CHANGED,
    COMMENT_CHANGED,
    SEND,
    DONE
}
