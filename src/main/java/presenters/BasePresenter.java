package presenters;

/**
 * A screen's presenter as its owning controller hands it out; callers use it only as a handle.
 */
public interface BasePresenter {
}
