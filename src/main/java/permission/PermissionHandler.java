package permission;

/**
 * The permission handler a DependencyFactory may be built with (the constructor does not keep it);
 * nothing is called on it.
 */
public interface PermissionHandler {
}
