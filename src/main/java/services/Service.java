package services;

/** A service a screen model is given by its scope's providers. */
public interface Service {
}
