package app.grpc;

/**
 * The scope a request is made in (a call and what it carries along); a Measure keeps one count per
 * scope.
 */
public interface RequestScope {
}
