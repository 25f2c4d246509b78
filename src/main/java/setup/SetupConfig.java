package setup;

/**
 * The setup settings the application component is built with; none are read yet.
 */
public final class SetupConfig {
}
