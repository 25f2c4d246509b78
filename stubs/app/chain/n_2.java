package app.chain;

/**
 * Plain stand-in for the UI toolkit's shrunk type that a modifier-local consumer (app.modifier.Attachable)
 * extends (outside code). Attachable adds attach to it and nothing calls a member of it, so it has none.
 */
public interface n_2 {
}
