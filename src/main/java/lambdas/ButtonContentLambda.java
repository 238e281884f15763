/*
 * Captures a button's arguments so that a two-argument callback can later pass them, with the
 * composer it receives, to ButtonRenderer.render.
 */
package lambdas;

import control.ButtonConfig;

import K0.H_2;

import T.n_2;

import f0.m_2;

import buttons.ButtonRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2
{
    public final ButtonConfig config;
    public final m_2 modifier;
    public final long key;
    public final H_2 placement;
    public final int flags;
    public final int changed;
    public final int defaults;

    /**
     * The seventh int argument is dropped, and the rest are stored in order for render.
     */
    public ButtonContentLambda
    (
            ButtonConfig config,
            m_2 modifier,
            long key,
            H_2 placement,
            int flags,
            int changed,
            int ignored,
            int defaults
    )
    {
        this.config = config;
        this.modifier = modifier;
        this.key = key;
        this.placement = placement;
        this.flags = flags;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object token)
    {
        // The token is cast to Integer only as a check: getClass throws on null, and its value is
        // never used.
        var comp = (n_2) composer;
        ((Integer) token).getClass();
        // The fixed value 1 passes through T.b_2.o and goes to render after the composer.
        var cond = T.b_2.o(0b00000000_00000000_00000000_00000001);
        ButtonRenderer.render
        (
            config,
            modifier,
            key,
            placement,
            flags,
            changed,
            comp,
            cond,
            defaults
        );
        return Unit.INSTANCE;
    }
}
