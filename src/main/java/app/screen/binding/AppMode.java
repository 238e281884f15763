/*
 * Two modes, demo and production, with no data or behavior of their own.
 */
package app.screen.binding;

public enum AppMode {
   DEMO_MODE_ENABLED,
   PROD_MODE_ENABLED;
}
