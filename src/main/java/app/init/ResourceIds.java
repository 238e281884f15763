/*
 * Holds two fixed arrays of Android resource identifiers as shared static fields.
 */
package app.init;

public abstract class ResourceIds {
    public static final int icons[] = {2130903176, 2130903177, 2130904219};
    public static final int badges[] = {2130903215, 2130903216, 2130903217, 2130903218};
}
