/*
 * Interface that extends ItemContract and declares no members of its own.
 */
package app.places2;

import app.contract.ItemContract;

public interface PlaceSheetScreen extends ItemContract {
}
