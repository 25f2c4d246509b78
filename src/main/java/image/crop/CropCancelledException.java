/*
 * Exception for a user-cancelled crop, built through the CropException constructor that takes a
 * marker.
 */
package image.crop;

public final class CropCancelledException extends CropException {
    public CropCancelledException(String str) {
        super(str, 0);
    }
}
