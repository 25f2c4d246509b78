package app.files;

/**
 * A picked image's data. MediaPickerScreen casts the payload to it and hands it to the save step, the
 * result handler and the document manager.
 */
public interface ImageData {
}
