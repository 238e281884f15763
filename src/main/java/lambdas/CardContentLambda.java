package lambdas;

import control.CardConfig;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import com.lanviren.taxi.design.composables.CardComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures card arguments for a deferred CardContent call; defaults is accepted but not stored.
 */
public final class CardContentLambda implements Function2
{
    public final CardConfig config;
    public final Modifier modifier;
    public final MutableInteractionSource content;

    public CardContentLambda(CardConfig config, Modifier modifier, MutableInteractionSource content, int defaults)
    {
        this.config = config;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object token)
    {
        var comp = (Composer) composer;
        ((Integer) token).getClass();
        var cond = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0b00000000_00000000_00000000_00110001);
        CardComposables.CardContent(
            config,
            modifier,
            content,
            comp,
            cond
        );
        return Unit.INSTANCE;
    }
}
