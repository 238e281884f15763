package restrictions;

/** Marks the list holder of one restriction step row. */
public interface RestrictionStepItem {
}
