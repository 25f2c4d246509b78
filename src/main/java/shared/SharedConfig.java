package shared;

/**
 * The shared configuration FactoryProvider kinds 7 and 28 provide: its one shared instance,
 * checked non-null and returned; nothing is read or called on it.
 */
public final class SharedConfig {
    public static final SharedConfig INSTANCE = new SharedConfig();

    private SharedConfig() {
    }
}
