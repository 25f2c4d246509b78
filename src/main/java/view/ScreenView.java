package view;

/**
 * A screen's activity as its session and binders see it: the object they attach to and detach
 * from. The view interfaces of single screens extend it.
 */
public interface ScreenView {
}
