package notification.model;

/**
 * What the list screens hand back to their host: jy.PaymentScreen renders a
 * SelectionListScreenState with OnIntentAdapter kind 3 and a CommonListScreenState with kind 4,
 * and both kinds cast each intent to this type before passing it on.
 */
public interface ListScreenIntent {
}
