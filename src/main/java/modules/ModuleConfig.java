package modules;

/**
 * The module configuration FactoryProvider kind 8 provides: its one shared instance, checked
 * non-null and returned; nothing is read or called on it.
 */
public final class ModuleConfig {
    public static final ModuleConfig INSTANCE = new ModuleConfig();

    private ModuleConfig() {
    }
}
