package util;

import android.content.Context;
import android.net.Uri;

import geometry.FocusCandidate;

import java.io.File;

/**
 * Small helpers for files and places: deleting a temporary photo the app wrote, and a rectangle
 * placed at a point.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Deletes what uri points at, but only when its path contains pathPart (the folder the app
     * writes its temporary photos to), so a picked image of the user's own is never touched. A file
     * uri is deleted on disk; any other goes through the content resolver.
     */
    public static void deleteMatching(Context context, Uri uri, String pathPart) {
        String path = uri.getPath();
        if (path == null || !path.contains(pathPart)) {
            return;
        }
        if ("file".equals(uri.getScheme())) {
            new File(path).delete();
        } else {
            context.getContentResolver().delete(uri, null, null);
        }
    }

    /**
     * The rectangle whose top-left corner is the packed offset and whose size is the packed size
     * (width's float bits high, height's low).
     */
    public static FocusCandidate rectAt(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return new FocusCandidate(left, top, left + width, top + height);
    }
}
