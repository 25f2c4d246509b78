package app.presenter3;

/**
 * A screen output that takes a new value. ScreenPresenter and RideDetailPresenter hold the screen
 * states' text binders under this name (FlagTextBinder fields such as PaymentViewModel.fineState,
 * OrderScreenState.routeOverlay and TripInfoScreenState.helpLink) and push values with emit or
 * setValue; FlagTextBinder implements it, its emit inherited from OutputPresenter (only
 * FlagTextBinder values reach these slots, not OutputPresenter's other subclasses). Nothing shows
 * what setValue does on these binders, so it is not written for them. ModeBinder implements
 * it too (ScreenPresenter holds OrderScreenState.pickupPoints as one); its emit and setValue are to
 * come from its base ViewBinder, not written yet.
 */
public interface Emitter {
    void emit(Object value);

    void setValue(Object value);
}
