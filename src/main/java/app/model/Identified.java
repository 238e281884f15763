package app.model;

/** Something compared by its identity value (ObjectPairFactory kind 24 tests two with equals). */
public interface Identified {
}
