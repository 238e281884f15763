/*
 * Four constants: payment status, rating, improve options, thank-you dialog.
 */
package app.presentation.events;

public enum RatingEvent {
    SHOW_PAYMENT_STATUS,
    SHOW_RATING,
    SHOW_IMPROVE_OPTIONS,
    SHOW_THANK_YOU_DIALOG
}
