package app.util;

/**
 * Reporter that ActionConsumer kind 4 hands an errors.ErrorUtils host to, and that checkout
 * (ViewFactorySupplier case 18) passes payment details through before submitting them.
 * Trap: report(ErrorUtils) and the static report(details) are not written: nothing in the tree
 * shows what they do, nor the details' type or what report returns for submit.
 */
public final class ErrorReporter {}
