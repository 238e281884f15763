package app.cost;

/** Which cost the driver edits in the cost dialog: the trip total or the extra cost. */
public enum CostType {
    TOTAL, EXTRA
}
