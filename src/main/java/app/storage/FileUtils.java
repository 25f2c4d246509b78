package app.storage;

import android.content.Context;

import java.io.File;

/**
 * Where the app's named data stores keep their files. The lazy context singletons ask it for the
 * session data stores' files and check them before handing them on.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * The file a named data store keeps its data in: under "datastore" in the app's files folder,
     * the same file for the same name on every call.
     */
    public static File dataStoreFile(Context context, String fileName) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}
