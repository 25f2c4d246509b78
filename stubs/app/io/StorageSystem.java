package app.io;

/**
 * Stand-in for an outside file-system library's file system: the disk cache is handed one to
 * reach its files through. Only the local disk exists here.
 */
public final class StorageSystem {
    public static final StorageSystem LOCAL = new StorageSystem();

    private StorageSystem() {
    }
}
