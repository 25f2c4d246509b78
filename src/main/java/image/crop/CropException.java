package image.crop;

import common.Assert;

// The exception for cropping has occurred.
public abstract class CropException extends Exception {
    public CropException(String str) {
        super(str);
        Assert.checkNotEmpty(str, "Detail message must not be empty");
    }

    public CropException(String str, Throwable th) {
        super(str, th);
        Assert.checkNotEmpty(str, "Detail message must not be empty");
    }

    /**
     * Leaves the detail message null and runs no check on it.
     */
    public CropException() {
    }

    // Skips the check on the detail message.
    public CropException(String str, int marker) {
        // The int argument is never read; it only selects this overload.
        super(str);
    }
}
