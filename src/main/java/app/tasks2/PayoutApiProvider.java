package app.tasks2;

/** Payout API the graph's token store binding yields for the payment orchestrator; no caller reads its members. */
public interface PayoutApiProvider {
}
