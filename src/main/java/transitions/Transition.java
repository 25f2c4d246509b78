package transitions;

/**
 * The way the trips screen comes in: CustomerTripsPresenter.transition() answers LEFT_TO_RIGHT,
 * the only constant any caller names.
 */
public enum Transition {
    LEFT_TO_RIGHT
}
