package app.log.filter;

/** Which fields a logged value shows (per field number) and whether unset fields are logged as null. */
public interface FieldFilter {
    boolean shouldLogNulls();

    FieldSelection getLogFilter(int field);
}
