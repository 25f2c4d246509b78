/*
 * Interface that extends ItemContract and adds no members.
 */
package app.state;

import pl.ItemContract;

public interface CallbackListener extends ItemContract {
}
