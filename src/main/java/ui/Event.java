package ui;

/**
 * A type every screen controller is (app.permission.ScreenController implements it); it declares
 * nothing.
 */
public interface Event {
}
