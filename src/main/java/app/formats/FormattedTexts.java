package app.formats;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import app.localization.LocalizedText;

/**
 * Texts that carry formatting (spans) or that the transactions and recipient screens show. The
 * search hint is indented by the search icon's size plus its gap, so it starts after the icon.
 */
public final class FormattedTexts {
    public final LocalizedText texts;

    public FormattedTexts(LocalizedText texts) {
        this.texts = texts;
    }

    public CharSequence searchHint(Integer iconSize, Integer gap) {
        SpannableString hint = new SpannableString("Phone number or plate number");
        int indent = (iconSize != null ? iconSize : 0) + (gap != null ? gap : 0);
        hint.setSpan(new LeadingMarginSpan.Standard(indent), 0, hint.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return hint;
    }

    public String transactionsTitle() { return "Transactions"; }
    public String noTransactionsText() { return "No transactions yet"; }
}
