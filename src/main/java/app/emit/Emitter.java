package app.emit;

/**
 * Marks a node of composed state whose changes are tracked (it tells through isActive whether it
 * or a parent changed).
 */
public interface Emitter {
}
