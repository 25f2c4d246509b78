/*
 * Reads the current value of a modifier-local key from some scope.
 */
package app.modifier;

public interface LocalProvider {

   Object lookup(ModifierLocalKey key);
}
