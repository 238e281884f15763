/*
 * Marker interface that adds nothing to LayoutSpec and only names a row type.
 */
package app.payment3;

import app.model2.LayoutSpec;

public interface PaymentRow extends LayoutSpec {
}
