/*
 * A LayoutSpec subtype with no members of its own.
 */
package wallet;

import app.model2.LayoutSpec;

public interface WalletOption extends LayoutSpec {
}
