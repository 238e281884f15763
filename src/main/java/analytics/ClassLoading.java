package analytics;

/** Loads and initialises a class ahead of its first use, so that the first use pays no class-loading cost. */
public final class ClassLoading {
    private ClassLoading() { }

    public static void preload(Class<?> type) {
        try {
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException ignored) {
            // The class is already loaded: a Class object exists for it.
        }
    }
}
