package reactive.functions;

// Stand-in for the outside reactive library: a marker for registrars of dependencies; callers only implement it.
public interface DependencyRegistrar {
}
