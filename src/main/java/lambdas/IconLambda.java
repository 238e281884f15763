package lambdas;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import com.lanviren.taxi.design.composables.CardComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures panel arguments; flags is combined into the value passed at invoke time.
 */
public final class IconLambda implements Function2
{
    public final Modifier modifier;
    public final boolean selected;
    public final boolean enabled;
    public final MutableInteractionSource content;
    public final int flags;

    public IconLambda(Modifier modifier, boolean selected, boolean enabled, MutableInteractionSource content, int flags)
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
        var comp = (Composer) composer;
        ((Integer) token).intValue();
        // The lowest bit is always forced on, so flags 0 and 1 give the same value.
        var cond = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0b00000000_00000000_00000000_00000001);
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
