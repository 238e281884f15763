/*
 * A LayoutSpec subtype that declares no members of its own.
 */
package payment2;

import app.model2.LayoutSpec;

public interface PaymentOption extends LayoutSpec {
}
