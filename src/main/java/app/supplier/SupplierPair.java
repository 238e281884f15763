/*
 * Holds two suppliers in final fields, first and second, in the order the constructor receives
 * them.
 */
package app.supplier;

import java.util.function.Supplier;

public final class SupplierPair {
    public final Supplier first;
    public final Supplier second;

    public SupplierPair(Supplier supplier, Supplier supplier2) {
        this.first = supplier;
        this.second = supplier2;
    }
}
