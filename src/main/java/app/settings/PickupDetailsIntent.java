package app.settings;

/**
 * What the pickup details screen hands back to its host: jy.PaymentScreen renders a PickupDetailsState with
 * OnIntentAdapter kind 2, which casts each intent to this type before passing it on.
 */
public interface PickupDetailsIntent {
}
