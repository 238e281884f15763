package app.model2;

/**
 * What a bound child is laid out as; the row and holder contracts extend it without adding
 * members, and binders cast it to the one they expect.
 */
public interface LayoutSpec {
}
