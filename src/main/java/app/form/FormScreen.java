/*
 * Declares an empty interface that only extends ItemContract and adds nothing.
 */
package app.form;

import contracts.ItemContract;

public interface FormScreen extends ItemContract {

}
