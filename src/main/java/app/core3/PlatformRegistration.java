package app.core3;

/**
 * A registration with the platform's services that FirebaseWrapper can hold as its target (kind
 * 2). The wrapper reads nothing from it, so it has no members of its own.
 */
public interface PlatformRegistration {
}
