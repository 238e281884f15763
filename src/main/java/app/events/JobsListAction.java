package app.events;

/**
 * Actions of the jobs list screen; TransactionsPresenter dispatches on the ordinal, so the order is fixed.
 */
public enum JobsListAction {
    EXIT,
    SHOW_JOB_DETAILS,
    LOAD_MORE
}
