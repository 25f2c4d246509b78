package startup;

/**
 * Marks a class whose loading sets something up once at start, in its static initialiser
 * (LoggerInstaller installs the logger).
 */
public interface Initializer {
}
