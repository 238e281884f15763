package app.format;

import app.localization.LocalizedText;
import app.money.MoneyFormatter;
import app.status.FormatArguments;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The status line of a ride's details: the ride state's text (from stateText, which may give null
 * for no text), the number of legs when withLegs is set and there are several, and a non-zero
 * adjustment as money, joined with " · ". An empty string (not null) when nothing applies.
 */
public final class RouteFormatter {
    private RouteFormatter() {}

    public static String format(FormatArguments args, Function stateText, LocalizedText strings, MoneyFormatter money, boolean withLegs) {
        List<String> parts = new ArrayList<>();
        Object state = stateText.apply(args.state);
        if (state != null) {
            parts.add(state.toString());
        }
        if (withLegs && args.legCount > 1) {
            parts.add(String.valueOf(args.legCount));
        }
        if (args.adjustment != null && args.adjustment.amount != null && args.adjustment.amount != 0L) {
            parts.add(money.format(args.adjustment));
        }
        return String.join(" \u00b7 ", parts);
    }
}
