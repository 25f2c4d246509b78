/*
 * Marker subtype of BaseValue that adds no fields or behavior.
 */
package app.data;

public final class TaggedValue extends BaseValue {}
