package supplying;

/** Supplies an instance each time it is asked. */
public interface InstanceSupplier {
    Object supply();
}
