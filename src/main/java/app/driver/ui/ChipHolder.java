package app.driver.ui;

import app.model2.LayoutSpec;

/** A chip row's holder as the chip binders see it (DoubleTextChipHolder). */
public interface ChipHolder extends LayoutSpec {
}
