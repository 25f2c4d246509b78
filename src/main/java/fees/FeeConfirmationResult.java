/*
 * Two outcomes of a fee step: confirmation required, or failed.
 */
package fees;

public enum FeeConfirmationResult {
    CONFIRM_FEE_REQUIRED, FAILED
}
