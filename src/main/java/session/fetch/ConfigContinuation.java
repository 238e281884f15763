package session.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public SettingsCache target;
    public Object result;
    public int state;

    public final SettingsCache owner;

    public ConfigContinuation(SettingsCache settingsCache, kotlin.coroutines.Continuation completion) {
        super(completion);
        owner = settingsCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this as a resumed call, so refresh continues from its saved state.
        state |= 0x80000000;
        return owner.refresh(this);
    }
}
