/*
 * Base type for span attributes; each subclass supplies its own copy.
 */
package formatting;

public abstract class TextAttribute {

    public abstract TextAttribute copy();

}
