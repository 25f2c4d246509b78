package ux;

/**
 * Stand-in for a shrunk library's lazy holder (outside code): the factory its value is made by.
 */
public final class a_2 {
    public final Object factory;

    public a_2(Object factory) {
        this.factory = factory;
    }
}
