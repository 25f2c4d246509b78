package app.targets;

/**
 * Option keys of a use case's target in a camera configuration: the class the configuration is
 * built for and the name it goes by.
 */
public interface TargetOptions {
    /**
     * Option: camerax.core.target.class
     */
    h0.c_2 TARGET_CLASS = new h0.c_2("camerax.core.target.class", Class.class, null);

    /**
     * Option: camerax.core.target.name
     */
    h0.c_2 TARGET_NAME = new h0.c_2("camerax.core.target.name", String.class, null);
}
