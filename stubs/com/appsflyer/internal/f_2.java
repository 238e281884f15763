package com.appsflyer.internal;

/**
 * Stands in for the string and hash helpers that the shrinker merged into AppsFlyer's internal class f; the
 * published SDK has no such members. A null piece reads "null", as with `+`.
 */
public final class f_2 {
    private f_2() {}

    /** One step of a data class's hashCode: (hash + hash of value) * multiplier. */
    public static int j(int hash, int multiplier, long value) { return (hash + Long.hashCode(value)) * multiplier; }

    public static String l(String a, String b) { return a + b; }

    public static String m(String a, String b, String c, String d, String e) { return a + b + c + d + e; }

    public static StringBuilder q(String start) { return new StringBuilder(start); }

    /**
     * Shows a message dialog (the title may be null) with one button on a screen's dialog presenter,
     * through its show(MessageDialog). The presenter is reached by that method's name (it is
     * not in this build's list), so one without it throws IllegalArgumentException.
     */
    public static void u(String title, String message, app.dialogs.actions.DialogAction action, Object dialogs) {
        app.dialogs.MessageDialog dialog = new app.dialogs.MessageDialog(title, message, action);
        try {
            dialogs.getClass().getMethod("show", app.dialogs.MessageDialog.class).invoke(dialogs, dialog);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no dialog presenter: " + dialogs, e);
        }
    }

    /** u with the button given as an app.ui.request.ActionRequest (the trip details' notices): the same button. */
    public static void u(String title, String message, app.ui.request.ActionRequest action, Object dialogs) {
        u(title, message, new app.dialogs.actions.DialogAction(action.action, action.button), dialogs);
    }
}
