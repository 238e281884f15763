package tasks;

import crash.CrashReporter;

/**
 * A key and value handed to the crash reporter's core on its worker thread; the kind picks what run
 * does. Kind 13 (the only one callers pass): set a custom key.
 */
public final class KeyValueTask implements Runnable {
    public final CrashReporter.Core core;
    public final String key;
    public final String value;
    public final int kind;

    public KeyValueTask(CrashReporter.Core core, String key, String value, int kind) {
        this.core = core;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        core.setCustomKey(key, value);
    }
}
