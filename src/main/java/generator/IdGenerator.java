package generator;

/**
 * Base of the payload models read from a network scheme config; each subclass holds its own
 * value. It declares nothing itself.
 */
public abstract class IdGenerator {
}
