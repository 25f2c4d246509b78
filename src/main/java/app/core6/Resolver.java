/*
 * Maps a ComposeScope to a value; LazyResolver ignores the scope entirely.
 */
package app.core6;

public interface Resolver {
    Object resolve(ComposeScope composeScope);
}
