package metadata;

/**
 * Stand-in for the shrunk metadata library (outside code): the kind of value an annotation
 * argument holds in a class file's metadata.
 */
public enum ValueType {
    BYTE,
    CHAR,
    SHORT,
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    CLASS,
    ENUM,
    ANNOTATION,
    ARRAY
}
