package app.provider2;

/**
 * What the display component's views are made from (TaggedDispatcher builds it over this module):
 * the dialog layout, the views' layout config and the application. Set by whoever builds it.
 */
public final class ViewModule {
    public final Object dialogParams;
    public final Object layoutConfig;
    public final Object application;

    public ViewModule(Object dialogParams, Object layoutConfig, Object application) {
        this.dialogParams = dialogParams;
        this.layoutConfig = layoutConfig;
        this.application = application;
    }
}
