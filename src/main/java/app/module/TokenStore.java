package app.module;

/** Token store a report client is built with (the parent graph's notifier binding); no caller reads its members. */
public interface TokenStore {
}
