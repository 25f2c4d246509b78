package app.presenter3;

/**
 * A screen output that takes a new value. ScreenPresenter and RideDetailPresenter hold the screen
 * states' text binders under this name (FlagTextBinder fields such as PaymentViewModel.fineState,
 * OrderScreenState.routeOverlay and TripInfoScreenState.helpLink, and the ModeBinder
 * OrderScreenState.pickupPoints) and push values with emit or setValue; OutputPresenter, the base
 * of both binders, implements it, and the two calls push the same value.
 */
public interface Emitter {
    void emit(Object value);

    void setValue(Object value);
}
