package fares;

/**
 * The view of the fares screen (the activity that shows a tariff's fares), as its presenter
 * knows it.
 */
public interface FaresView {
}
