package environment;

import viewmodels.ModelScope;

/**
 * What a screen model is made in: the scope whose providers hand out the screen's services, and
 * the screen texts.
 */
public final class ScreenContext {
    public final ModelScope scope;
    public final home.ScreenTexts texts;

    public ScreenContext(ModelScope scope, home.ScreenTexts texts) {
        this.scope = scope;
        this.texts = texts;
    }
}
