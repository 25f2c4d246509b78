package notification.details;

/**
 * What the details screen hands back to its host: jy.PaymentScreen renders a DetailsScreenState
 * with OnIntentAdapter kind 5, which casts each intent to this type before passing it on.
 */
public interface DetailsScreenIntent {
}
