package transfer;

/** Where a money transfer stands. */
public enum TransferState {
    PENDING,
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
