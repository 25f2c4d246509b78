package bh;

/**
 * Stand-in for the shrunk components library (outside code): the publisher a component gets when
 * it asks for one: it may publish only the events it declared.
 */
public final class s_2 implements yh.b_2 {
}
