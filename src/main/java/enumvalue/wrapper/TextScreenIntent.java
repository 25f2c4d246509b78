package enumvalue.wrapper;

/**
 * What the text screen hands back to its host: jy.PaymentScreen renders a TextScreenState with
 * OnIntentAdapter kind 0, which casts each intent to this type before passing it on.
 */
public interface TextScreenIntent {
}
