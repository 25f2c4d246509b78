package app.storage;

/**
 * The storage the app's plug-ins persist through. StartupInitializer reads the host's storage and
 * AppPropertiesStore's into locals of this type (StartupInitializer.java:88,122; the first commit's
 * AppPropertiesStore has no storage field) and hands them on to StorageUtils.writeObject and to
 * EndpointManager's prefs.Registry parameter (StartupInitializer.java:96). Callers call nothing on it.
 */
public interface KeyValueStorage {
}
