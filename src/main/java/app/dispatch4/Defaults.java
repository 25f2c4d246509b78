/*
 * Exposes InputSpec.DEFAULT through a static defaultSpec field.
 */
package app.dispatch4;

public abstract class Defaults {
    public static final InputSpec defaultSpec =
            InputSpec.DEFAULT;
}
