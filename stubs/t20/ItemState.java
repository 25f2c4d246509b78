package t20;

/**
 * Stand-in for a shrunk library type (outside code): the state of one switchable item of a status
 * row, handed through to the item's composable as it is; the app's code calls nothing on it.
 */
public interface ItemState {
}
