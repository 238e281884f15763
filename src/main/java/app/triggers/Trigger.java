package app.triggers;

/** A signal that something should run again (the sync steps take it and answer with a finished step). */
public interface Trigger {
}
