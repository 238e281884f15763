package settings;

import app.resources.ResourceHolder;
import java.util.function.Supplier;

/**
 * What the driver settings list binds its rows with: the icons and the rows' texts (the settings
 * items, the appearance item and the messages item, whose texts textProvider hands out).
 * The texts are English only.
 */
public final class SettingsAdapter {
    public final ResourceHolder icons;
    public final TextProvider textProvider = new TextProvider();
    private final SettingsTexts strings = new SettingsTexts();
    private final AppearanceTexts appearance = new AppearanceTexts();

    public SettingsAdapter(ResourceHolder icons) {
        this.icons = icons;
    }

    public SettingsTexts strings() {
        return strings;
    }

    public AppearanceTexts appearanceStrings() {
        return appearance;
    }

    /** The titles of the settings items and the screen overlay's states. */
    public static final class SettingsTexts {
        public String billingPlanTitle() { return "Billing plan"; }
        public String serviceTypesTitle() { return "Service types"; }
        public String navigationTitle() { return "Navigation"; }
        public String infoTitle() { return "Information"; }
        public String floatingButtonTitle() { return "Floating button"; }
        public String overlayEnabledText() { return "On"; }
        public String overlayDisabledText() { return "Off"; }
    }

    /** The appearance item's title, and its page's night mode choices. */
    public static final class AppearanceTexts {
        public String appearanceTitle() { return "Appearance"; }

        public String nightModeTitle(app.logging.NightMode mode) {
            switch (mode) {
                case ON: return "Dark";
                case OFF: return "Light";
                default: return "As the device";
            }
        }
    }

    /** The messages item's texts, as current() gives them. */
    public static final class TextProvider {
        private final MessageTexts texts = new MessageTexts();

        public MessageTexts current() {
            return texts;
        }
    }

    public static final class MessageTexts {
        public String messagesTitle() { return "Messages"; }
    }
}
