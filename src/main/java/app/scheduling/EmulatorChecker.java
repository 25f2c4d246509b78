package app.scheduling;

/**
 * An emulator checker: MultiTaskHolder casts its delegate to it to log the checker's simple
 * name with its result.
 */
public interface EmulatorChecker {
}
