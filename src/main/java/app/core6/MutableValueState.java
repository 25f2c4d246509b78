/*
 * A StringState whose value can also be replaced through setValue.
 */
package app.core6;

public interface MutableValueState extends StringState {
    void setValue(Object value);
}
