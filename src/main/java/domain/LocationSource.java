package domain;

/** Where a Position came from; FUSED is the fused location provider. */
public enum LocationSource {
    FUSED
}
