package app.host;

/** Module the second service graph constructor builds its dispatcher bindings from; no caller reads its members. */
public interface Dispatcher {
}
