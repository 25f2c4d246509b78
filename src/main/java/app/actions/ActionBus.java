package app.actions;

/**
 * The app's action bus. ConfirmOrderController takes it from actionBus(), checks it is there and
 * hands it to the ConfirmOrderViewModel.
 */
public interface ActionBus {
}
