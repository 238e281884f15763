/*
 * Looks up one of the component factory's strings when get() runs, chosen by caseIndex.
 */
package app.supplier;

import app.factory.ComponentFactory;

import java.util.function.Supplier;

public final class ComponentSupplier implements Supplier {
    /**
     * 0 and 4 both give the headline, 1 the caption, 2 the summary and 3 the hint; any other
     * value, negative ones included, gives the note.
     */
    public final int caseIndex;
    public final ComponentFactory component;

    public ComponentSupplier(ComponentFactory component, int caseIndex) {
        this.caseIndex = caseIndex;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                return this.component.strings().headline();
            case 1:
                return this.component.strings().caption();
            case 2:
                return this.component.strings().summary();
            case 3:
                return this.component.strings().hint();
            // Same result as case 0, so two indices map to the headline.
            case 4:
                return this.component.strings().headline();
            default:
                return this.component.strings().note();
        }
    }
}
