package app.storage;

/**
 * The storage the app's plug-ins persist through. StartupInitializer reads the host's storage and
 * AppPropertiesStore's into locals of this type (AppPropertiesStore itself has no storage field)
 * and hands them on to StorageUtils.writeObject and to EndpointManager's prefs.Registry parameter,
 * one way, so it extends that type (whose getString the manager calls). Callers call nothing of
 * its own on it.
 */
public interface KeyValueStorage extends prefs.Registry {
}
