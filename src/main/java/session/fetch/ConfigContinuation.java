package session.fetch;

import ui.Continuation2;

public final class ConfigContinuation extends Continuation2 {
    public SettingsCache target;
    public Object result;
    public int state;

    public final SettingsCache owner;

    public ConfigContinuation(SettingsCache settingsCache, Continuation2 completion) {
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
