/*
 * Holds four int settings for creating a screen, two layout ids and two action slider colors, as
 * an immutable value. Equality, hashing and its text form all use every one of the four fields.
 */
package app.driver.ui;

import app.strings.StringFormatter;

public final class ScreenCreationParams {

    public final int mainLayoutId;
    public final int offerContainerHeaderLayoutId;
    public final int actionSliderColor;
    public final int actionSliderContentColor;

    @Override
    public final boolean equals(final Object o) {
        // The same instance is equal at once. Null or any other type fails the instanceof test,
        // and otherwise all four fields must match.
        if (this != o) {
            if (!(o instanceof ScreenCreationParams)) {
                return false;
            }
            final ScreenCreationParams screenCreationParams = (ScreenCreationParams)o;
            if (this.mainLayoutId != screenCreationParams.mainLayoutId || this.offerContainerHeaderLayoutId != screenCreationParams.offerContainerHeaderLayoutId || this.actionSliderColor != screenCreationParams.actionSliderColor || this.actionSliderContentColor != screenCreationParams.actionSliderContentColor) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All four fields feed the hash: the main layout id's hash times 31 starts a chain through
        // StringFormatter.combineHash with 31, and the content color is added last. Equal objects
        // therefore hash alike.
        return Integer.hashCode(this.actionSliderContentColor) + StringFormatter.combineHash(this.actionSliderColor, StringFormatter.combineHash(this.offerContainerHeaderLayoutId, Integer.hashCode(this.mainLayoutId) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // startBuilder appends the first two fields, and the last two are appended below before
        // the closing parenthesis.
        final StringBuilder m = StringFormatter.startBuilder("ScreenCreationParams(mainLayoutId=", this.mainLayoutId, ", offerContainerHeaderLayoutId=", this.offerContainerHeaderLayoutId, ", actionSliderColor=");
        m.append(this.actionSliderColor);
        m.append(", actionSliderContentColor=");
        m.append(this.actionSliderContentColor);
        m.append(")");
        return m.toString();
    }

    public ScreenCreationParams(final int mainLayoutId, final int offerContainerHeaderLayoutId, final int actionSliderColor, final int actionSliderContentColor) {
        this.mainLayoutId = mainLayoutId;
        this.offerContainerHeaderLayoutId = offerContainerHeaderLayoutId;
        this.actionSliderColor = actionSliderColor;
        this.actionSliderContentColor = actionSliderContentColor;
    }
}
