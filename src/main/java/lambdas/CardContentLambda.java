/*
 * Captures a card's config, modifier and content so that a two-argument callback can later hand
 * them to CardComposables.CardContent.
 */
package lambdas;

import control.CardConfig;

import T.n_2;

import f0.m_2;

import G.f_2;

import com.lanviren.taxi.design.composables.CardComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda implements Function2
{
    public final CardConfig config;
    public final m_2 modifier;
    public final f_2 content;

    public CardContentLambda(CardConfig config, m_2 modifier, f_2 content, int defaults)
    {
        this.config = config;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object token)
    {
        var comp = (n_2) composer;
        ((Integer) token).getClass();
        // A fixed bit pattern passes through T.b_2.o and goes last to CardContent.
        var cond = T.b_2.o(0b00000000_00000000_00000000_00110001);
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
