package app.bindings;

/**
 * A value of a screen's model that its view shows. Setting it hands the new value to the view;
 * an icon button's property takes its label this way.
 */
public interface Property {
    void setValue(Object value);
}
