package textinput;

/**
 * A dialog content node's layout state. DialogContentNode holds it in layoutState.
 */
public interface CreditBalanceCompanion {
}
