/*
 * Captures a panel's modifier, selected and enabled states, content and flags for a two-argument
 * callback that renders CardComposables.Panel.
 */
package lambdas;

import T.n_2;

import f0.m_2;

import G.f_2;

import com.lanviren.taxi.design.composables.CardComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2
{
    public final m_2 modifier;
    public final boolean selected;
    public final boolean enabled;
    public final f_2 content;
    public final int flags;

    public IconLambda(m_2 modifier, boolean selected, boolean enabled, f_2 content, int flags)
    {
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object token)
    {
        var comp = (n_2) composer;
        ((Integer) token).intValue();
        // The lowest bit is always set on top of flags: flags 6 gives 7, and flags 1 stays 1.
        var cond = T.b_2.o(this.flags | 0b00000000_00000000_00000000_00000001);
        CardComposables.Panel(
            this.modifier,
            this.selected,
            this.enabled,
            this.content,
            comp,
            cond
        );
        return Unit.INSTANCE;
    }
}
