package app.effects;

import app.model.TaggedValue;

/** One change the settings screen applies to its view: an EffectType with its value (type decides the value's class). */
public final class Effect extends TaggedValue {
    public Effect(Enum type, Object value) {
        super(type, value);
    }

    public Effect(EffectType type, Object value) {
        super((Enum) type, value);
    }
}
