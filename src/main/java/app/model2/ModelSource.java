package app.model2;

/** What a model is bound into (a screen or view that shows items); binders cast it to the one they expect. */
public interface ModelSource {
}
