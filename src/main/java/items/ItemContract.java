package items;

/**
 * What a row's view offers to the binder that fills it; each row kind's view extends this.
 */
public interface ItemContract {
}
