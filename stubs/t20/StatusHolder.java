package t20;

/**
 * Stand-in for a shrunk library interface (outside code): an item of a menu or status row: the
 * action that picking it runs (may be null).
 */
public interface StatusHolder {
    kotlin.jvm.functions.Function0<?> getAction();
}
