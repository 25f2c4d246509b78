package common;

/**
 * The shared instance that SharedInstances.DEFAULT holds; the shadow parameters read it while
 * hashing and call nothing on it.
 */
public final class SharedInstance {
}
