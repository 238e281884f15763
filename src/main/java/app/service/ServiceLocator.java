package app.service;

/** Locator a standalone service graph (switchId 2) is owned by; no caller reads its members. */
public interface ServiceLocator {
}
