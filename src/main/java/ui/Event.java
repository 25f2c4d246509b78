package ui;

/**
 * A screen controller as the activity's controller holder hands it out: the holder finds the
 * controller of its screen and gives it back under this type, and callers cast it to the
 * controller class they expect.
 */
public interface Event {
}
