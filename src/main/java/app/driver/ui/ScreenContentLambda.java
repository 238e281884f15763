/*
 * Runs one of three composable bodies chosen by kind, each taking a Composer and an integer flags
 * value and returning Unit. Kind 0 renders the overlay from three lazy values and a state held by
 * the activity target. Any kind other than 0 and 1 wraps the target content in a ControlTheme
 * whose colors come from the current UiKit theme. The bodies can skip their work when the composer
 * allows it, which leaves the earlier output in place.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.view.DriverScreenOverlayActivity;

import composable.ComposableContent;
import controls.ControlColorDefaults;
import controls.ControlColors;
import controls.ControlTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import overlay.OverlayContent;
import palette.Palette;
import runtime.Composer;
import runtime.CompositionLocalKey;
import theme.UiKitColors;
import theme.UiKitTheme;

public final class ScreenContentLambda implements Function2 {

    // Selects which composable body this instance runs.
    public final int kind;
    public final Object target;

    public ScreenContentLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object flags) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)scope;
                // Skipping needs the low two flag bits to equal 2 and the composer to be skipping.
                // Flags 2 with skipping off, or flags 0 or 3, still render.
                if ((((Number)flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DriverScreenOverlayActivity activity2 = (DriverScreenOverlayActivity)this.target;
                    OverlayContent.render(activity2.overlayLazy0, activity2.overlayLazy1, activity2.overlayLazy2, activity2.overlayState, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)scope;
                int flags2 = ((Number)flags).intValue();
                // Here the decision is left to shouldExecute, which is given the lowest flag bit
                // and whether the low two bits differ from 2.
                if (composer.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    throw null;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer)scope;
        if ((((Number)flags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ControlColors colorPack;
            // The theme is read from the composition local, so the color set follows whichever
            // theme the surrounding content provides.
            UiKitColors theme = ((UiKitColors)composer.consume(UiKitTheme.theme));
            // A dark theme builds the full color set by hand, mixing theme colors with fixed
            // Palette tones. primary2, contentOnPrimary, technical2, technical9 and technical1
            // each fill two slots.
            if (theme.isDarkTheme) {
                long primary2 = theme.primary2;
                long contentOnPrimary = theme.contentOnPrimary;
                long technical2 = theme.technical2;
                long technical9 = theme.technical9;
                long technical1 = theme.technical1;
                long technical4 = theme.technical4;
                long contentOnSecondary = theme.contentOnSecondary;
                long technical8 = theme.technical8;
                long technical6 = theme.technical6;
                long technical3 = theme.technical3;
                long accentNegative = theme.accentNegative;
                CompositionLocalKey localColors = ControlColorDefaults.localColors;
                long tone3 = Palette.tone3;
                long tone19 = Palette.tone19;
                long tone7 = Palette.tone7;
                long tone20 = Palette.tone20;
                long tone8 = Palette.tone8;
                long tone18 = Palette.tone18;
                long tone6 = Palette.tone6;
                long tone4 = Palette.tone4;
                long tone2 = Palette.tone2;
                long tone1 = Palette.tone1;
                long tone5 = Palette.tone5;
                long tone9 = Palette.tone9;
                long tone10 = Palette.tone10;
                long tone11 = Palette.tone11;
                long tone12 = Palette.tone12;
                long tone13 = Palette.tone13;
                long tone14 = Palette.tone14;
                long tone15 = Palette.tone15;
                long tone16 = Palette.tone16;
                long tone17 = Palette.tone17;
                colorPack = new ControlColors(primary2, contentOnPrimary, primary2, contentOnPrimary, tone3, technical2, technical9, technical2, technical9, tone19, tone7, tone20, tone8, technical1, technical4, contentOnSecondary, technical8, tone18, tone6, technical6, tone4, tone2, accentNegative, technical1, tone1, tone5, technical3, tone9, tone10, tone11, tone17, tone12, tone13, tone14, tone15, tone16);
            } else {
                long primary2 = theme.primary2;
                long contentOnPrimary = theme.contentOnPrimary;
                long technical2 = theme.technical2;
                long technical9 = theme.technical9;
                long technical1 = theme.technical1;
                long technical4 = theme.technical4;
                long technical6 = theme.technical6;
                long technical7 = theme.technical7;
                // A light theme uses the defaults builder with theme colors only, followed by one
                // fixed integer. technical1 is passed three times and technical4 twice.
                colorPack = ControlColorDefaults.colors(primary2, contentOnPrimary, primary2, contentOnPrimary, technical2, technical9, technical2, technical9, technical1, technical4, technical1, technical4, technical6, theme.accentNegative, technical1, technical7, -80339440);
            }
            // The target is cast to ComposableContent here, so this kind needs that target type,
            // while kind 0 needs the overlay activity.
            ControlTheme.provide(colorPack, null, null, (ComposableContent)this.target, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
