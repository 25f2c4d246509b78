package config;

/**
 * The base the endpoint configuration schemes extend (the orchestrator scheme and the resolver
 * options). No caller reads a member of it; each scheme holds and compares its own fields.
 */
public abstract class BaseScheme {
}
