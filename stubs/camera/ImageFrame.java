package camera;

/**
 * Stand-in for the camera library's image frame: a captured image the analyser receives. Callers
 * read its frame info and must close it when done, whether they keep or drop it.
 */
public interface ImageFrame extends AutoCloseable {
    /** The info captured with the frame; may be null. */
    FrameInfo imageInfo();

    /** Releases the frame back to the camera. */
    @Override
    void close();
}
