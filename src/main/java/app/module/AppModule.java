package app.module;

/** Module the first service graph constructor builds its module bindings from; no caller reads its members. */
public interface AppModule {
}
