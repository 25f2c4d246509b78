package services;

/**
 * The screen service NotEnoughFundsPresenter takes from its component, checks for null and keeps;
 * nothing is called on it.
 */
public interface ScreenService {
}
