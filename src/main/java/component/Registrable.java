package component;

/**
 * Marks a holder of shared instances that the component setup registers.
 */
public interface Registrable {
}
