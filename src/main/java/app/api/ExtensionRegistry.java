package app.api;

import protocol.FieldDescriptor;

/**
 * Field descriptor that only forwards its number to the base class.
 */
public final class ExtensionRegistry
extends FieldDescriptor {
    public ExtensionRegistry(int n2) {
        super(n2);
    }
}
