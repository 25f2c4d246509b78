package app.types;

/**
 * Stand-in for the reflection library's classifier (outside code): the class or type parameter a
 * type is made of, with its arguments and outer type kept beside it.
 */
public interface ClassifierInfo {
}
