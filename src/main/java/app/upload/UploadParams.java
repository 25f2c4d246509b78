package app.upload;

/**
 * The document manager's upload parameters: MediaPickerScreen hands them to the loading task.
 */
public interface UploadParams {
}
