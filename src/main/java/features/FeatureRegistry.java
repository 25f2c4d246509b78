package features;

/**
 * A feature registry: FactoryProvider creates one with no arguments and hands it out as its
 * provided value.
 */
public class FeatureRegistry {
}
