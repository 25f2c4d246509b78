package app.usecases;

/**
 * Stand-in for the camera library's use case that a generic configuration targets (outside code,
 * no camera device here). Configurations name it as their target class.
 */
public final class TargetUseCase {
    private TargetUseCase() {
    }
}
