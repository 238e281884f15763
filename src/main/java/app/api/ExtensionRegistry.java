/*
 * Subclass of FieldDescriptor that only forwards its int to the superclass constructor.
 */
package app.api;

import app.protocol.FieldDescriptor;

public final class ExtensionRegistry
extends FieldDescriptor {
    public ExtensionRegistry(int n2) {
        super(n2);
    }
}
