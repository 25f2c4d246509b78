package app.ordering;

/**
 * What the confirm-order component's router provider yields: ConfirmOrderController casts the
 * value to it and sets it as the view model's router.
 */
public interface OrderRouter {
}
