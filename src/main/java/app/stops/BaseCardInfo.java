package app.stops;

/**
 * The edit-stops screen as MappingFunction kinds 5 to 9 take it (ScreenPresenter binds the stops
 * state's exit, add and done controls, list and summary through them): kind 5 casts it to
 * BaseActivity, kinds 6 to 9 to CustomerEditStopsActivity, which implements it. Callers use no
 * member of it.
 */
public interface BaseCardInfo {
}
