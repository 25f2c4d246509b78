/*
 * Abstract, memberless base that PayloadHolder and RequestHolder both extend.
 */
package app.ui.actions;

public abstract class ResultHolder {
}
