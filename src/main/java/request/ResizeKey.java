package request;

import sizing.ResizeDimension;

/**
 * The resize option of a decode request: MAX_SIZE caps the decoded size; by default both sides are
 * open, so nothing is capped.
 */
public final class ResizeKey {
    public static final DecodeOptionKeys.Key MAX_SIZE = new DecodeOptionKeys.Key(ResizeDimension.UNBOUNDED);

    private ResizeKey() {
    }
}
