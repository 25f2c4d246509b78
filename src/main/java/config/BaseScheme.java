package config;

/**
 * The base the endpoint configuration schemes extend (the orchestrator, picker and resolver
 * options schemes). No caller reads a member of it; each scheme holds and compares its own fields.
 */
public abstract class BaseScheme {
}
