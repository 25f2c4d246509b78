package notices;

/**
 * The source of the dialog AccountPresenter shows for an effect: it casts the effect's payload to it
 * and hands it on to the dialog builder; nothing is called on it.
 */
public interface DialogSource {
}
