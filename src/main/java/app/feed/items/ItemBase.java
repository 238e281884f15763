/*
 * Declares no members of its own, only extending AbstractValue.
 */
package app.feed.items;

import app.model2.AbstractValue;

public abstract class ItemBase extends AbstractValue {
}
