package app.tasks2;

/** Receipt API the graph's dispatcher binding yields for the payment orchestrator; no caller reads its members. */
public interface ReceiptApiProvider {
}
