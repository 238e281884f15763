package menusources;

import java.text.NumberFormat;

import app.api.Money;

/** Where the side menu takes its texts, level names and formats from; whoever builds the menu supplies them. */
public interface MenuSources {
    /** The menu's own texts. */
    interface Texts {
        String profileTitle();

        String levelStatus();

        String title();

        String appFeedbackTitle();
    }

    /** The texts of the notification and update rows. */
    interface MenuTexts {
        String notificationsTitle();

        String title();
    }

    /** The name of each level. */
    interface Levels {
        String levelName(int level);
    }

    /** The menu's number format. */
    final class Formats {
        public final NumberFormat numberFormat;

        public Formats(NumberFormat numberFormat) {
            this.numberFormat = numberFormat;
        }
    }

    /** Formats the wallet balance. */
    interface MoneyFormatter {
        String format(Money money);
    }

    Texts strings();

    MenuTexts menuStrings();

    Levels levels();

    Formats formats();

    MoneyFormatter moneyFormatter();
}
