package binding

/** Marks a list row holder whose fields a transaction-details adapter binds. */
interface RowBindable
