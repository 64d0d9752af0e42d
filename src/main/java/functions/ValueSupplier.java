package functions;

/**
 * Produces a value, on whatever thread it is asked on.
 */
public interface ValueSupplier {
    Object get();
}
