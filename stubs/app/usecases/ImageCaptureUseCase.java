package app.usecases;

/**
 * Stand-in for the camera library's still-image capture use case (outside code, no camera device
 * here). Configurations name it as their target class.
 */
public final class ImageCaptureUseCase {
    private ImageCaptureUseCase() {
    }
}
